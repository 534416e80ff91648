// Stand-in for the function interface Google Play services uses to turn one value into another (package transform).
package transform;

public interface Transformer {
    Object apply(Object input);
}
