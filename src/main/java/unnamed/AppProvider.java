package unnamed;

import android.app.Application;

import com.syneno.remakemefaceswapaigenerator.RemakeFaceApplication;

/** Hands the running application to the providers that need a Context. */
public final class AppProvider {
    public static Application getApp() {
        return RemakeFaceApplication.Companion;
    }
}
