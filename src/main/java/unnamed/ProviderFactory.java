/*
 * Builds one object on each invoke call, chosen by the integer id given at construction, so one
 * class can back many lazily created dependencies. Most cases take their inputs from
 * ServiceLocator's getValue holders or getters, and this chains dependencies: TemplateRepository
 * takes the templateApi value, and case 10, which builds that API, takes the networkModule value.
 * Case 10 checks the Retrofit service interface before asking Retrofit to implement it. A few
 * cases read the application context through AppProvider.
 */
package unnamed;

import android.content.Context;

import com.syneno.remakemefaceswapaigenerator.RemakeFaceApplication;
import com.syneno.remakemefaceswapaigenerator.data.remote.service.TemplateApiService;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;

public final class ProviderFactory implements Producer {
    /**
     * Selects the switch branch in invoke and stays fixed for the life of the instance.
     */
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 (Integer.MAX_VALUE) with no overflow.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            case 1:
                return UUID.randomUUID().toString();
            case 2: {
                // Reads the field so that its class gets initialized.
                AdsInitializer initializer = AdsInitializer.INSTANCE;
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                RemakeFaceApplication application = RemakeFaceApplication.Companion;
                // Mode 0 is Context.MODE_PRIVATE. The application context is used, so the
                // preferences are not bound to any activity.
                return AppProvider.getApp().getApplicationContext().getSharedPreferences("ai_generative_generation_state", 0);
            }
            case 8: {
                RemakeFaceApplication application = RemakeFaceApplication.Companion;
                // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, so the module receives true only in a
                // debuggable build.
                return new NetworkModule((AppProvider.getApp().getApplicationContext().getApplicationInfo().flags & 2) != 0);
            }
            case 9:
                return new NsfwCheckUseCase((NsfwChecker) ServiceLocator.nsfwChecker.getValue());
            case 10:
                NetworkModule networkModule = (NetworkModule) ServiceLocator.networkModule.getValue();
                // Calling getClass throws NullPointerException if the lazy value is null, before
                // the engine field is read.
                networkModule.getClass();
                retrofit2.Retrofit engine = networkModule.engine;
                engine.getClass();
                Class<TemplateApiService> serviceClass = TemplateApiService.class;
                // Retrofit can implement only interfaces, so a class is reported as an error and
                // yields null instead of a service.
                if (!serviceClass.isInterface()) {
                    CoroutineLogger.reportError("API declarations must be interfaces.");
                    return null;
                }
                // Walks the service interface and every superinterface breadth first. Any generic
                // one aborts with an IllegalArgumentException that names it and, for an inherited
                // one, names the service it belongs to.
                ArrayDeque pending = new ArrayDeque(1);
                pending.add(serviceClass);
                while (!pending.isEmpty()) {
                    Class<?> current = (Class) pending.removeFirst();
                    if (current.getTypeParameters().length != 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(current.getName());
                        if (current != serviceClass) {
                            message.append(" which is an interface of ");
                            message.append(serviceClass.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
                    Collections.addAll(pending, current.getInterfaces());
                }
                // Reached only when the whole interface tree is non-generic. Retrofit returns an
                // object that implements TemplateApiService.
                return engine.create(serviceClass);
            case 11:
                return new TemplateLoader((TemplateRepository) ServiceLocator.templateRepository.getValue());
            case 12:
                return new TemplateLookup((TemplateRepository) ServiceLocator.templateRepository.getValue());
            case 13:
                return new TemplateFetcher((TemplateRepository) ServiceLocator.templateRepository.getValue());
            case 14:
                return new TemplateQuery((TemplateRepository) ServiceLocator.templateRepository.getValue());
            case 15:
                return new AuthUseCase((AuthRequestHandler) ServiceLocator.authRequestHandler.getValue());
            case 16: {
                Object companion = ApiClient2.Companion;
                RemakeFaceApplication application = RemakeFaceApplication.Companion;
                Context applicationContext = AppProvider.getApp().getApplicationContext();
                // requireNonNull throws NullPointerException instead of handing a null context to
                // ApiClient2.
                return new ApiClient2(Objects.requireNonNull(applicationContext));
            }
            case 17:
                return new StatusClient(ServiceLocator.getApiClient2());
            case 18:
                return new FaceJobClient(ServiceLocator.getApiClient2());
            case 19:
                return new AuthRequestHandler(ServiceLocator.getApiClient2());
            case 20:
                return new FaceSwapStatusParser(ServiceLocator.getApiClient2());
            case 21:
                return new MultiFaceRepository(ServiceLocator.getApiClient2());
            case 22:
                return new ImageGenStatusFetcher(ServiceLocator.getApiClient2());
            case 23:
                return new NsfwChecker(ServiceLocator.getApiClient2());
            case 24:
                return new TemplateRepository((TemplateApiService) ServiceLocator.templateApi.getValue());
            case 25:
                return new StatusUseCase(ServiceLocator.getStatusClient());
            case 26:
                return new FaceJobStarter((FaceJobClient) ServiceLocator.faceJobClient.getValue());
            case 27:
                return new FaceJobPoller((FaceJobClient) ServiceLocator.faceJobClient.getValue());
            case 28:
                return new FaceJobResultLoader((FaceJobClient) ServiceLocator.faceJobClient.getValue());
            // Any id without its own case, including 4 to 7, builds an ApiClient around the shared
            // faceJobClient value.
            default:
                return new ApiClient((FaceJobClient) ServiceLocator.faceJobClient.getValue());
        }
    }
}
