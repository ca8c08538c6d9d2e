/*
 * Maps an ad load result to an xl0 status. The result's runtime type picks the status, an st0
 * result's error code refines its case, and a qt0 result is split by whether its cause is a
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import ads_mobile_sdk.qt0;
import ads_mobile_sdk.st0;
import ads_mobile_sdk.vt0;
import ads_mobile_sdk.wt0;
import ads_mobile_sdk.xl0;

public final class AdLoadStatusMapper {
    public static xl0 toLoadStatus(AdLoadResult adLoadResult) {
        if (adLoadResult instanceof vt0) {
            return xl0.FILL;
        }
        if (adLoadResult instanceof wt0) {
            return xl0.TIMEOUT;
        }
        if (!(adLoadResult instanceof qt0)) {
            if (!(adLoadResult instanceof st0)) {
                return xl0.ERROR;
            }
            // Error code 3 maps to NO_FILL, code 7 maps to NOT_FOUND, and any other code maps to
            // ERROR.
            int errorCode = ((st0) adLoadResult).c.T();
            return errorCode != 3 ? errorCode != 7 ? xl0.ERROR : xl0.NOT_FOUND : xl0.NO_FILL;
        }
        // A CancellationException cause gives CANCELLED. Any other cause gives EXCEPTION.
        if (((qt0) adLoadResult).c instanceof CancellationException) {
            return xl0.CANCELLED;
        }
        return xl0.EXCEPTION;
    }
}
