/*
 * Converts Thrift objects to and from bytes with the compact protocol, using one shared serializer
 * and one shared deserializer. Each has its own lock, so encoding and decoding can run at the same
 * time while each instance serves one thread at a time. The services helpers wrap or unwrap a list
 * of Description in a DescriptionList.
 */
package app.connection;

import app.description.Description;
import app.description.DescriptionList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

public class ThriftSerializer {
   public static final Lock encoderLock = new ReentrantLock();
   public static final Lock decoderLock = new ReentrantLock();
   public static final TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
   public static final TDeserializer deserializer = new TDeserializer(new TCompactProtocol.Factory());

   public static byte[] serialize(TBase ttb) throws TException {
      encoderLock.lock();

      byte[] bytes;
      try {
         bytes = serializer.serialize(ttb);
      } finally {
         encoderLock.unlock();
      }

      return bytes;
   }

   public static byte[] serializeServices(List<Description> serviceList) throws TException {
      encoderLock.lock();

      byte[] bytes;
      try {
         DescriptionList list = new DescriptionList(serviceList);
         bytes = serializer.serialize(list);
      } finally {
         encoderLock.unlock();
      }

      return bytes;
   }

   /**
    * Fills the caller's object in place, so the caller passes an instance of the expected type.
    */
   public static void deserializeInto(TBase ttb, byte[] serialized) throws TException {
      decoderLock.lock();

      try {
         deserializer.deserialize(ttb, serialized);
      } finally {
         decoderLock.unlock();
      }

   }

   public static List<Description> deserializeServices(byte[] serialized) throws TException {
      DescriptionList result = new DescriptionList();
      decoderLock.lock();

      try {
         deserializer.deserialize(result, serialized);
      } finally {
         decoderLock.unlock();
      }

      // Returns the services field of the decoded wrapper.
      return result.services;
   }
}
