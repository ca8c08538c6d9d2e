package unnamed

/** The NSFW status client handed to the view models. */
class NsfwCheckUseCase(@JvmField val api: NsfwChecker)

/** Holders of the template repository (ProviderFactory 11-14). */
class TemplateLoader(@JvmField val repository: TemplateRepository)
class TemplateLookup(@JvmField val repository: TemplateRepository)
class TemplateFetcher(@JvmField val repository: TemplateRepository)
class TemplateQuery(@JvmField val repository: TemplateRepository)

/** Sends content flags through AuthRequestHandler. */
internal class AuthUseCase(@JvmField val api: AuthRequestHandler)

/** The raw status client over ApiClient2, and its use-case holder. */
class StatusClient(@JvmField val api: ApiClient2)
class StatusUseCase(@JvmField val api: StatusClient)

/** Task submitters over FaceJobClient (ProviderFactory 26-28 and its default). */
class FaceJobStarter(jobs: FaceJobClient) : TaskRepository(jobs)
class FaceJobPoller(jobs: FaceJobClient) : TaskRepository(jobs)
class FaceJobResultLoader(jobs: FaceJobClient) : TaskRepository(jobs)
class ApiClient(jobs: FaceJobClient) : TaskRepository(jobs)
