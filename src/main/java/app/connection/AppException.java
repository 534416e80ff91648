/*
 * Checked exception for application errors, with or without a message.
 */
package app.connection;

public class AppException extends Exception {
   public AppException() {
   }

   public AppException(String message) {
      super(message);
   }
}
