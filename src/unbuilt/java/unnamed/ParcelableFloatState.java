/*
 * Holds a float as a state object backed by a chain of ac4 records. Reads resolve the record for
 * the current snapshot through yb4.t. Writes compare against the latest record, store the new
 * float under the yb4.c lock into the record yb4.o returns, then pass the snapshot to yb4.n.
 * getValue and setValue box the float for the generic df4 interface, and parceling writes only the
 * current float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends nf4 implements Parcelable, dc4, df4, iv2 {
   public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new q3(10);
   public ac4 firstRecord;

   public ParcelableFloatState(float value) {
      rb4 snapshot = yb4.j();
      ac4 record = new ac4(snapshot.g(), value);
      // A second record with id 1 is chained behind the first unless the current snapshot is an
      // fl1.
      if (!(snapshot instanceof fl1)) {
         record.b = new ac4(1L, value);
      }

      this.firstRecord = record;
   }

   @Override
   public final of4 a() {
      return this.firstRecord;
   }

   @Override
   public final of4 b(of4 previous, of4 current, of4 applied) {
      // Merge rule: if current and applied hold the same float, current is kept, otherwise null is
      // returned. Float == treats 0.0 and -0.0 as equal and NaN as never equal.
      if (((ac4)current).c == ((ac4)applied).c) {
         return current;
      }

      return null;
   }

   @Override
   public final fc4 d() {
      return c24.j;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void e(of4 record) {
      record.getClass();
      this.firstRecord = (ac4)record;
   }

   @Override
   public final Object getValue() {
      return this.getFloatValue();
   }

   public final float getFloatValue() {
      return ((ac4)yb4.t(this.firstRecord, this)).c;
   }

   public final void setFloatValue(float value) {
      ac4 current = (ac4)yb4.h(this.firstRecord);
      // Equal values return with no write; because NaN never equals itself, setting NaN always
      // takes the write path.
      if (current.c == value) {
         return;
      }

      ac4 record = this.firstRecord;
      rb4 snapshot;
      synchronized (yb4.c) {
         snapshot = yb4.j();
         ((ac4)yb4.o(record, this, snapshot, current)).c = value;
      }

      yb4.n(snapshot, this);
   }

   @Override
   public final void setValue(Object value) {
      this.setFloatValue(((Number)value).floatValue());
   }

   @Override
   public final String toString() {
      float current = ((ac4)yb4.h(this.firstRecord)).c;
      return (new StringBuilder("MutableFloatState(value=")).append(current).append(")@").append(this.hashCode()).toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeFloat(this.getFloatValue());
   }
}
