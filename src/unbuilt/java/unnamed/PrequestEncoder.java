/*
 * Firebase ObjectEncoder that writes a Prequest as a single "prequest" field holding its inner
 * PrequestData, exposed through the shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PrequestEncoder implements ObjectEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
  public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

  @Override
  public final void encode(Object obj, Object ctxObj) throws IOException {
    Prequest codegenObj = (Prequest) obj;
    ObjectEncoderContext ctx = (ObjectEncoderContext) ctxObj;
    // The value is cast to PrequestImpl, so any other Prequest implementation makes this cast
    // throw ClassCastException.
    PrequestData prequest = ((PrequestImpl) codegenObj).prequest;
    ctx.add(PREQUEST_DESCRIPTOR, prequest);
  }
  }
