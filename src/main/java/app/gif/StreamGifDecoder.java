/*
 * Glide decoder that turns an InputStream into a GifDrawable by buffering the whole stream and
 * passing it to a ByteBuffer-based GIF decoder. Glide first calls handles, which accepts the
 * stream only when animation is not disabled in the options and the header parsers report a GIF.
 * decode then reads every byte and delegates to that decoder.
 */
package app.gif;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.Options;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public static final String TAG = "StreamGifDecoder";
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
  public final ArrayPool arrayPool;

  public StreamGifDecoder(
      List<ImageHeaderParser> parsers,
      ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
      ArrayPool arrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.arrayPool = arrayPool;
  }

  // Reads the whole stream into memory; returns null if reading fails.
  public static byte[] readStream(InputStream stream) {

    // Both the output's initial capacity and the read buffer are 16384 bytes. For example, a
    // 40,000-byte stream is copied in three reads of 16384, 16384 and 7232 bytes.
    ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

    try {
      byte[] buffer = new byte[16384];

      int read;
      while((read = stream.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }

      output.flush();
    } catch (IOException e) {
      // A read failure discards the partial data and yields null.
      return null;
    }

    return output.toByteArray();
  }

  @Override
  public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options) throws IOException {
    byte[] data = readStream(source);
    if (data == null) {
      // Returning null rather than throwing tells Glide this decoder produced no resource.
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(parsers,
        source, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }
}
