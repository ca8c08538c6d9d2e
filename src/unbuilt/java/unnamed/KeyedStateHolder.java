package unnamed;

import java.util.LinkedHashSet;

public final class KeyedStateHolder {
   public static final LinkedHashSet activeKeys = new LinkedHashSet<>();
   public static final Object lock = new Object();
   public final l44 owner;
   public final ni1 source;
   public final li1 callback;

   public KeyedStateHolder(l44 owner, ni1 source, li1 callback) {
      owner.getClass();
      this.owner = owner;
      this.source = source;
      this.callback = callback;
   }
}
