// ActionLambda minus its ad kinds 1, 2 and 4 and its profile kind 6: kinds 0 (activity-compose rememberLauncherForActivityResult), 3 (unidentified library builder), 5 (Compose gesture code) and the default branch (text cursor draw), library parts no job runs through.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.syneno.remakemefaceswapaigenerator.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Several callback bodies live in one class: invoke switches on kind and casts the stored first to
 * fifth values and arg to the types that branch needs, so a wrong kind or value type fails with
 * ClassCastException.
 */
final class ActionLambda {
    Object invoke(Object arg) {
        switch (this.kind) {
            // Registers a result callback under key. Any result already waiting for key is handed
            // over, then callbackSlot gets a launcher callback, and the returned handle wraps
            // callbackSlot.
            case 0: {
                CallbackSlot callbackSlot = (CallbackSlot) this.first;
                ResultRegistry registry = (ResultRegistry) this.second;
                String key = (String) this.fifth;
                ResultContract contract = (ResultContract) this.third;
                BooleanState state = (BooleanState) this.fourth;

                ScopeHolder holder = (ScopeHolder) arg;

                ResultRegistration registration = new ResultRegistration(state, 0);

                Bundle lastResults = registry.savedState;

                // Throws NullPointerException on a null key before claimKey runs or any map is
                // touched.
                key.getClass();
                registry.claimKey(key);

                // put replaces any callback already stored under key.
                registry.callbacks.put(key, new PendingCallback(contract, registration));

                LinkedHashMap pendingResults = registry.pendingResults;
                // The pending result is removed before it is delivered, so it reaches registration
                // only once.
                if (pendingResults.containsKey(key)) {
                    Object pendingResult = pendingResults.get(key);
                    pendingResults.remove(key);
                    registration.onActivityResult(pendingResult);
                }

                // A result kept in savedState is rebuilt with contract.parseResult from its code
                // and data; if both a pending and a saved result exist, registration receives
                // both, the pending one first.
                SavedResult savedResult = (SavedResult) ContinuationHelper.get(lastResults, key);
                if (savedResult != null) {
                    lastResults.remove(key);
                    registration.onActivityResult(contract.parseResult(savedResult.resultCode, savedResult.data));
                }

                callbackSlot.callback = new ResultLauncherCallback(registry, key, contract, 1);

                ResultCancelHandle handle = new ResultCancelHandle(callbackSlot, 0);

                return handle;
            }

            case 3: {
                SizeHolder holder = (SizeHolder) this.first;
                ScreenInfo info = (ScreenInfo) this.second;
                ValueSpec valueSpec = (ValueSpec) this.fifth;
                AdLoadListener loadListener = (AdLoadListener) this.third;
                SuspendFunction1 function1 = (SuspendFunction1) this.fourth;

                StateBuilder builder = (StateBuilder) arg;
                // When info has no style, primary, secondary and colorFilter are all set to null;
                // the other four fields are copied as given.
                ScreenStyle screen = info.style;

                builder.sizeHolder = holder;
                builder.spec = valueSpec;
                builder.loadListener = loadListener;
                builder.callback = function1;
                builder.primary = screen != null ? screen.primary : null;
                builder.secondary = screen != null ? screen.secondary : null;
                builder.colorFilter = screen != null ? (ColorFilterValue) ValueResolver.resolve(screen, ResolverSpecs.COLOR_FILTER) : null;

                return Unit.INSTANCE;
            }

            case 5: {
                FaceSwapController controller = (FaceSwapController) this.first;
                ErrorHolder latestFace = (ErrorHolder) this.second;
                FloatHolder faceArea = (FloatHolder) this.fifth;
                InputChannel focusedTextChannel = (InputChannel) this.third;
                Accumulator hasFocusedText = (Accumulator) this.fourth;

                // Unboxing arg throws NullPointerException if it is null.
                float confidence = (Float) arg;

                // A null face leaves every holder untouched and returns false; otherwise the face
                // is consumed, merged into latestFace with plus, and true is returned.
                FaceResult face = FaceSwapController.pendingResult((ApiRequest) controller.request);
                if (face != null) {
                    controller.consume(face);
                    FaceResult updatedFace = ((FaceResult) latestFace.value).plus(face);
                    latestFace.value = updatedFace;

                    // The merged offset is transformed and reduced to one axis value, which
                    // becomes faceArea.
                    float newArea = focusedTextChannel.axisValue(focusedTextChannel.transform(updatedFace.offset));
                    faceArea.value = newArea;

                    // True unless FloatUtils.isZero accepts the difference newArea minus
                    // confidence.
                    hasFocusedText.value = !FloatUtils.isZero(newArea - confidence);
                }
                return face != null;
            }
            default: {
                DrawState lastSentLabels = (DrawState) this.first;
                LayoutSpec offsetProvider = (LayoutSpec) this.second;
                SizeHolder pin = (SizeHolder) this.fifth;
                PathSource drawTarget = (PathSource) this.third;
                BrushSpec strokeColor = (BrushSpec) this.fourth;

                DrawScope state = (DrawScope) (ContentScope) arg;

                // Content is drawn first, so the line goes on top of it; with an alpha of 0
                // nothing else is drawn.
                state.drawContent();
                StrokeContext drawStyle = state.canvasScope;
                float size = lastSentLabels.alpha.floatValue();

                if (size != 0.0f) {
                    long pointLength = pin.range;
                    int labelCount = ZoneBits.value;
                    // The high 32 bits of pin.range give the column that mapOffset turns into a
                    // row, whose bounds set the line's x position and vertical span.
                    int col = (int) (pointLength >> 32);
                    int row = offsetProvider.mapOffset(col);
                    PathResult layoutResult = drawTarget.layoutResult();
                    ColorBox line;
                    if (layoutResult != null) {
                        line = layoutResult.layout.boundsAt(row);
                    } else {
                        // Without a layout result the box is all zeros, so the line starts at the
                        // left edge and has zero height.
                        line = new ColorBox(0.0F, 0.0F, 0.0F, 0.0F);
                    }
                    // The value 2 is passed through toPx, floored and raised to at least 1: a toPx
                    // result of 5.25 gives width 5, and 0.75 gives 1.
                    float base = (float) Math.floor(state.toPx(2.0F));
                    float lineWidth = base < 1.0f ? 1.0f : base;
                    // Half the width is the least x at which the whole stroke stays on the canvas.
                    float left = lineWidth / 2.0f;
                    float startX = line.left + left;
                    // upper bound is the canvas width minus half the stroke
                    float endX = Float.intBitsToFloat((int) (drawStyle.size() >> 32)) - left;
                    // x is clamped first to at most endX, then to at least half the width: width 3
                    // and line.left 10 give 11.5; a box starting past endX puts x at endX.
                    if (startX > endX) startX = endX;
                    if (!(startX < left)) left = startX;
                    int start = (int) lineWidth;
                    float drawStart;
                    // odd widths sit on half pixels so the stroke stays crisp
                    if (start % 2 == 1) {
                        // Width 3 with x at 11.5 floors to 11 and draws at 11.5; width 2 with x at
                        // 11 rounds to 11.
                        double pixelOffset = Math.floor((double) left);
                        drawStart = (float) pixelOffset + 0.5f;
                    } else {
                        drawStart = (float) Math.rint((double) left);
                    }
                    float lineTop = line.top;
                    // Both points pack x into the high 32 bits and y into the low 32 bits as raw
                    // float bits; sharing drawStart makes the line vertical, from line.top to
                    // line.bottom.
                    long startY = ((long) Float.floatToRawIntBits(drawStart) << 32)
                            | ((long) Float.floatToRawIntBits(lineTop) & 0xFFFFFFFFL);
                    float lineBottom = line.bottom;
                    long endY = ((long) Float.floatToRawIntBits(drawStart) << 32)
                            | ((long) Float.floatToRawIntBits(lineBottom) & 0xFFFFFFFFL);
                    CanvasRef canvas = drawStyle.drawParams.canvas;
                    PaintHolder strokePaint = drawStyle.strokePaint;
                    // A paint is created and stored on drawStyle only when none is cached; later
                    // draws reuse it.
                    if (strokePaint == null) {
                        strokePaint = PaintFactory.create();
                        strokePaint.setStyle(1);
                        drawStyle.strokePaint = strokePaint;
                    }
                    Paint paint = (Paint) strokePaint.paint;
                    // The brush is applied with the canvas size and the alpha taken from
                    // lastSentLabels.
                    strokeColor.applyTo_Pq9zytI(drawStyle.size(), strokePaint, size);
                    // Each property below is written only when its current value differs, so a
                    // reused paint that already matches is left as it is; setFilterQuality runs
                    // only when bitmap filtering is off.
                    if (!Intrinsics.areEqual((PathEffect) strokePaint.pathEffect, null)) strokePaint.setPathEffect(null);
                    if (strokePaint.blendMode != 3) strokePaint.setBlendMode(3);
                    if (paint.getStrokeWidth() != lineWidth) strokePaint.setStrokeWidth(lineWidth);
                    if (paint.getStrokeMiter() != 4.0f) paint.setStrokeMiter(4.0f);
                    if (strokePaint.getStrokeCap() != 0) strokePaint.setStrokeCap(0);
                    if (strokePaint.getStrokeJoin() != 0) strokePaint.setStrokeJoin(0);
                    if (!Intrinsics.areEqual((ColorFilterRef) strokePaint.colorFilter, null)) strokePaint.setColorFilter(null);
                    if (!paint.isFilterBitmap()) strokePaint.setFilterQuality(1);
                    canvas.drawLine(startY, endY, strokePaint);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
