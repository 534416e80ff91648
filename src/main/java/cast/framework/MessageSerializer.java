/*
 * Serializes a message object into a byte array through the shared INSTANCE, and can be used
 * wherever a Transformer is expected.
 */
package cast.framework;

import com.google.android.gms.internal.cast.zzku;
import com.google.android.gms.internal.cast.zzol;

import java.io.IOException;

import transform.Transformer;

public final class MessageSerializer implements Transformer {
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    
    @Override
    public final Object apply(Object incompleteType) {
        final zzku message = (zzku) incompleteType;
        try {
            // The array is allocated at the length that zzq() reports and the stream writes
            // straight into it, so the returned array has exactly that length.
            final byte[] array = new byte[message.zzq()];
            final zzol stream = zzol.zzC(array);
            message.zzB(stream);
            stream.zzD();
            return array;
        } catch (IOException e) {
            final String valueOf = String.valueOf(message.getClass().getName());
            final StringBuilder builder = new StringBuilder(valueOf.length() + 72);
            builder.append("Serializing ");
            builder.append(valueOf);
            builder.append(" to a byte array threw an IOException (should never happen).");
            // Wraps the checked IOException in a RuntimeException because apply cannot declare it,
            // and keeps the message class name in the text.
            throw new RuntimeException(builder.toString(), e);
        }
    }
}
