/*
 * Firebase ObjectEncoder that picks its delegate by id. Id 0 passes the object and context to the
 * JSON data encoder builder, and any other id passes them to the protobuf encoder builder.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    /**
     * Fixed at construction. Only 0 selects the JSON path.
     */
    public final int id;

    public ObjectEncoderAdapter(int id) {
        this.id = id;
    }

    @Override
    public final void encode(Object obj, Object context) {
        switch (this.id) {
            case 0:
                JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) context);
                break;
            default:
                ProtobufEncoder.Builder.a(obj, (ObjectEncoderContext) context);
                break;
        }
    }
}
