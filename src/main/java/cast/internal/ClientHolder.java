package cast.internal;

/**
 * Hands a CastConstants client to the runnables its controller listener posts to the main thread.
 */
public final class ClientHolder {

    public final CastConstants constants;

    public ClientHolder(CastConstants constants) {
        this.constants = constants;
    }
}
