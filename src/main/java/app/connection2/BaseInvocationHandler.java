package app.connection2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Answers the Object methods of a proxy (equals, hashCode, toString) by identity; any other method
 * the subclass does not handle is refused.
 */
public class BaseInvocationHandler implements InvocationHandler {

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && (args == null || args.length == 0)) {
            return System.identityHashCode(proxy);
        }
        if (name.equals("toString") && (args == null || args.length == 0)) {
            return Proxy.getInvocationHandler(proxy).getClass().getName() + "@"
                    + Integer.toHexString(System.identityHashCode(proxy));
        }
        throw new UnsupportedOperationException("Not a service method: " + name);
    }
}
