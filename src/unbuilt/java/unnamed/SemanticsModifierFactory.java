/*
 * Creates c90 nodes carrying a k42 value and refreshes existing nodes in update, which copies the
 * value in and then calls F on the result of n72.Q. Two factories are equal only when they hold
 * the very same k42 object.
 */
package unnamed;

public final class SemanticsModifierFactory extends wq2 {
   public final k42 semantics;

   public SemanticsModifierFactory(k42 semantics) {
      this.semantics = semantics;
   }

   @Override
   public final rq2 create() {
      c90 node = new c90();
      node.a = this.semantics;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Uses reference identity, not equals, so two factories holding equal but distinct k42
         // objects compare unequal.
         if (other instanceof SemanticsModifierFactory && this.semantics == ((SemanticsModifierFactory)other).semantics) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.semantics.hashCode();
   }

   @Override
   public final void inspectableProperties(iy1 inspector) {
      inspector.a = "childSemantics";
      inspector.c.c(this.semantics, "properties");
   }

   @Override
   public final void update(rq2 modifierNode) {
      c90 node = (c90)modifierNode;
      node.a = this.semantics;
      n72.Q(node).F();
   }
}
