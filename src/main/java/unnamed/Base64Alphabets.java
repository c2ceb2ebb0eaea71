/*
 * Builds the bytes of the standard Base64 alphabet at class load and also converts the URL-safe
 * variant.
 */
package unnamed;

public abstract class Base64Alphabets {
   public static final byte[] standardAlphabet;

   static {
      // Read only for its class initialization.
      CharsetHolder defaultValue = CharsetHolder.EMPTY;
      standardAlphabet = Base64Util.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
      Base64Util.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
