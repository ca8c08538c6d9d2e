/*
 * Builds three static objects once at class load: a tg3 linking df2 to u6 through an s82 factory,
 * a cf2 for the Tink KMS AEAD key type marked REMOTE, and an f7.
 */
package unnamed;

public abstract class KmsAeadRegistration {
   public static final tg3 keyTypeRegistry;
   public static final cf2 kmsAeadKeyType;
   public static final f7 keyFactory;

   static {
      Class<df2> keyClass = df2.class;
      Class<u6> primitiveClass = u6.class;
      s82 primitiveFactory = new s82(1);
      keyTypeRegistry = new tg3(keyClass, primitiveClass, primitiveFactory);
      a92.B();
      kmsAeadKeyType = new cf2("type.googleapis.com/google.crypto.tink.KmsAeadKey", u6.class, j72.REMOTE);
      keyFactory = new f7(9);
   }
}
