/*
 * Bundles an owner, a Function1 source and a Function0 callback, next to an insertion-ordered set
 * and a lock that are static and so shared by every instance.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyedStateHolder {
   public static final LinkedHashSet activeKeys = new LinkedHashSet<>();
   public static final Object lock = new Object();
   public final l44 owner;
   public final Function1 source;
   public final Function0 callback;

   public KeyedStateHolder(l44 owner, Function1 source, Function0 callback) {
      // getClass throws NullPointerException for a null owner before any field is assigned.
      owner.getClass();
      this.owner = owner;
      this.source = source;
      this.callback = callback;
   }
}
