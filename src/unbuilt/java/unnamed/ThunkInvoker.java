// ThunkInvoker minus cases 0, 2, 22 and 23: the other bodies (Compose, kotlinx.serialization, material3 sheet, Regex and unidentified library lambdas, small forwarders no built caller uses).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class ThunkInvoker implements Function0 {
    /**
     * Runs the body chosen by caseIndex on the two captured values, first and second. Most cases
     * return Unit, while the others return a built value or Boolean.TRUE.
     */
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                ((Function1) this.first).invoke((String) this.second);
                return kotlin.Unit.INSTANCE;
            case 3:
                ProgressMessage progressMessage = (ProgressMessage) this.first;
                Function1 callback = (Function1) this.second;
                // The callback fires only when g or h is set; with both false nothing happens.
                if (progressMessage.g || progressMessage.h) {
                    callback.invoke(pb.a);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ((z70) this.first).l(this.second);
                return kotlin.Unit.INSTANCE;
            case 5:
                ((ye0) this.second).c = (Function0) this.first;
                return kotlin.Unit.INSTANCE;
            case 6:
                ov outlineHolder = (ov) this.first;
                pa2 scope = (pa2) this.second;
                outlineHolder.i = outlineHolder.d.createOutline_Pq9zytI(scope.a.c(), scope.getLayoutDirection(), scope);
                return kotlin.Unit.INSTANCE;
            case 7:
                ao4 newValue = (ao4) this.first;
                iv2 state = (iv2) this.second;
                // The state is written only when b differs according to zo4.b or c is unequal, so
                // offering an equal value causes no write.
                if (!zo4.b(newValue.b, ((ao4) state.getValue()).b) || !kotlin.jvm.internal.Intrinsics.areEqual(newValue.c, ((ao4) state.getValue()).c)) {
                    state.setValue(newValue);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                uo4 delegatableResourceSetHolder = (uo4) this.first;
                wn resourceSet = (wn) this.second;
                // With a null holder, the passed resourceSet is returned as is.
                if (delegatableResourceSetHolder != null) {
                    jc4 taskAction = delegatableResourceSetHolder.c;
                    boolean hasActions = !taskAction.isEmpty();
                    wn current = delegatableResourceSetHolder.b;
                    // Queued actions run in index order against one editor started from holder.b,
                    // and the editor's final b replaces holder.b. With no actions, holder.b is
                    // kept.
                    if (hasActions) {
                        tl4 editor = new tl4(current);
                        int size = taskAction.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) taskAction.get(i)).invoke(editor);
                        }
                        current = editor.b;
                    }
                    delegatableResourceSetHolder.b = current;
                    // A null result falls back to the passed resourceSet.
                    if (current != null) {
                        resourceSet = current;
                    }
                }
                return resourceSet;
            case 9:
                tl0 coroutineScope = (tl0) this.first;
                RequestSource requestSource = (RequestSource) this.second;
                // Boolean.TRUE is returned right after the launch, without waiting for the
                // coroutine.
                dh5.F(coroutineScope, null, new ox(requestSource, null, 0), 3);
                return Boolean.TRUE;
            case 10: {
                ag0 composition = ((kg0) this.first).a;
                la4 table = composition.c;
                ka4 reader = table.c();
                o03 match = null;
                int group = 0;
                try {
                    int next;
                    // Groups are scanned in order and the first hit wins. A group's node is
                    // checked before its slots. A value matches when it is second itself or a go3
                    // whose a is second, both compared by identity rather than equals.
                    search:
                    for (; group < table.b; group = next) {
                        checkNode: {
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                if (node != this.second) {
                                    go3 wrapper = node instanceof go3 ? (go3) node : null;
                                    if ((wrapper != null ? wrapper.a : null) != this.second) {
                                        break checkNode;
                                    }
                                }
                                // A node match records no slot index, unlike a slot match below.
                                match = new o03(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int slotStart = na4.b(groups, group);
                        next = group + 1;
                        // The slot count is the next group's slot start minus this group's, or
                        // reader.e minus it for the last group. For example, starts of 10 and 14
                        // give slots 0 to 3.
                        int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                        int slot = 0;
                        while (slot < slotCount) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue != this.second) {
                                go3 slotWrapper = slotValue instanceof go3 ? (go3) slotValue : null;
                                if ((slotWrapper != null ? slotWrapper.a : null) != this.second) {
                                    slot++;
                                    continue;
                                }
                            }
                            match = new o03(group, slot);
                            break search;
                        }
                    }
                } finally {
                    // The reader is closed even when a lookup throws, and the path reader below
                    // gets the same treatment.
                    reader.c();
                }
                List list;
                if (match != null) {
                    int matchGroup = match.a;
                    Integer matchSlot = match.b;
                    ka4 pathReader = table.c();
                    ArrayList path;
                    try {
                        path = up0.X(pathReader, matchGroup, matchSlot);
                    } finally {
                        pathReader.c();
                    }
                    // With a match, the path to it is joined with composition.E(); without one,
                    // the list is t21.a.
                    list = db0.y0(path, (Iterable) composition.E());
                } else {
                    list = t21.a;
                }
                return new jf0(list);
            }
            case 11:
                return new wy1(fa5.T(((yl4) this.second).b((v92) ((Function0) this.first).invoke())));
            case 12:
                fm4 bootstrapper = (fm4) this.first;
                km4 eventEmitter = (km4) this.second;
                bootstrapper.d.invoke(eventEmitter);
                return kotlin.Unit.INSTANCE;
            case 13:
                i41 serializer = (i41) this.first;
                String name = (String) this.second;
                // An existing c is returned as is. Only when c is null is a new descriptor built
                // from name, with one entry per constant added by name in array order.
                md3 enumDescriptor = (f41) serializer.c;
                if (enumDescriptor == null) {
                    Enum[] constants = (Enum[]) serializer.b;
                    enumDescriptor = new f41(name, constants.length);
                    for (Enum constant : constants) {
                        enumDescriptor.k(constant.name(), false);
                    }
                }
                return enumDescriptor;
            case 14:
                ((ErrorHolder) this.first).a = n72.r((de1) this.second, zb3.a);
                return kotlin.Unit.INSTANCE;
            case 15:
                ((Function1) this.first).invoke(((lp1) this.second).a);
                return kotlin.Unit.INSTANCE;
            case 16:
                ((Function1) this.first).invoke((bq1) this.second);
                return kotlin.Unit.INSTANCE;
            case 17:
                y34 descriptor = (y34) this.first;
                o32 abstractDecoder = (o32) this.second;
                // Maps each alternative name to its element index, keeping insertion order because
                // the map is a LinkedHashMap.
                Map indices = new LinkedHashMap();
                z32 configuration = abstractDecoder.a;
                ks5.H(abstractDecoder, descriptor);
                int count = descriptor.f();
                for (int index = 0; index < count; index++) {
                    ArrayList matches = new ArrayList();
                    for (Object annotation : (Iterable) descriptor.h(index)) {
                        if (annotation instanceof a52) {
                            matches.add(annotation);
                        }
                    }
                    // Only a single matching annotation is taken into account
                    a52 jsonNames = (a52) (matches.size() == 1 ? matches.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String suggestedName : names) {
                                String kindName;
                                // The message says enum value when descriptor.e() equals c44.f,
                                // and property otherwise.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(descriptor.e(), c44.f)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // A name already in the map throws s42 naming both elements. For
                                // example, element 0 with [id, uid] and element 2 with [uid]
                                // throws at uid for element 2. It also throws when one element
                                // lists the same name twice.
                                if (indices.containsKey(suggestedName)) {
                                    int existing = ((Number) ln2.a0(suggestedName, indices)).intValue();
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(suggestedName);
                                    sb.append("' for ");
                                    sb.append(kindName);
                                    sb.append(' ');
                                    sb.append(descriptor.g(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(kindName);
                                    sb.append(' ');
                                    sb.append(descriptor.g(existing));
                                    sb.append(" in ");
                                    sb.append(descriptor);
                                    throw new s42(sb.toString());
                                }
                                indices.put(suggestedName, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // With no names at all, u21.a is returned instead of the empty map.
                if (indices.isEmpty()) {
                    return u21.a;
                }
                return indices;
            case 18:
                zt0 lazy = (zt0) this.first;
                kc2 viewCoordinate = (kc2) this.second;
                // The lazy value is read once and shared by the new pb2 and its fi, so both see
                // the same instance; case 19 does the same.
                nb2 lazyValue = (nb2) lazy.getValue();
                return new pb2(viewCoordinate, lazyValue, new fi((zy1) viewCoordinate.d.f.getValue(), lazyValue));
            case 19:
                zt0 lazy2 = (zt0) this.first;
                ir0 viewContext = (ir0) this.second;
                g73 lazyValue2 = (g73) lazy2.getValue();
                zy1 dimensions = (zy1) ((hd2) viewContext.d.f).getValue();
                return new h73(viewContext, lazyValue2, new fi(dimensions, lazyValue2));
            case 20:
                yw3 source = (yw3) this.first;
                ww3 target = (ww3) this.second;
                return new ne2(source, u21.a, target);
            case 21:
                ((Function1) this.first).invoke((tl2) this.second);
                return kotlin.Unit.INSTANCE;
            case 24:
                l64 sheetState = (l64) this.first;
                tl0 launchScope = (tl0) this.second;
                // The coroutine is launched only when sheetState.c.d accepts PartiallyExpanded,
                // and Boolean.TRUE is returned either way.
                if (((Boolean) sheetState.c.d.invoke(m64.PartiallyExpanded)).booleanValue()) {
                    dh5.F(launchScope, null, new StepRunnerCoroutine(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            case 25:
                sp counterHolder = (sp) this.first;
                jm3 onZero = (jm3) this.second;
                ns counter = (ns) counterHolder.b;
                // onZero fires only when the counter reads exactly 0 at this moment.
                if (counter.get() == 0) {
                    onZero.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                z03 flags = (z03) this.first;
                Function1 handler = (Function1) this.second;
                // As in case 3, the handler runs only when f or e is set.
                if (flags.f || flags.e) {
                    handler.invoke(i13.a);
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                String serialName = (String) this.first;
                i41 enumSerializer = (i41) this.second;
                return f72.q(serialName, sg4.i, new y34[0], new nw2(enumSerializer, 1));
            case 28:
                cv2 set = (cv2) this.first;
                mg0 block = (mg0) this.second;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // With fewer than two metadata words, lastIndex is negative and nothing is
                // visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long word = metadata[groupIndex];
                        // Skip groups whose control bytes are all empty or deleted
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Every group before the last yields 8 slots. At groupIndex equal to
                            // lastIndex the shift yields 1, so only 7 slots are read and the break
                            // below then ends the loop.
                            int slotsInGroup = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slotIdx = 0; slotIdx < slotsInGroup; slotIdx++) {
                                // A slot is passed to block.z when its low byte is below 128. Its
                                // element index is groupIndex times 8 plus slotIdx, so group 2,
                                // slot 3 is element 19.
                                if ((255 & word) < 128) {
                                    block.z(elements[(groupIndex << 3) + slotIdx]);
                                }
                                // Shifting brings the next slot's byte into the low eight bits for
                                // the same test.
                                word >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                rn3 regex = (rn3) this.first;
                CharSequence input = (CharSequence) this.second;
                // Calling getClass on regex throws NullPointerException when regex is null, before
                // any matcher is created.
                regex.getClass();
                Matcher matcher = regex.a.matcher(input);
                return i62.h(matcher, 0, input);
        }
    }
}
