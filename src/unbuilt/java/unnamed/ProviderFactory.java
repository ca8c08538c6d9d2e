// Cases 4-7 of ProviderFactory.invoke (src/main/java/unnamed/ProviderFactory.java): coroutine
// dispatcher scopes and a float-bounds value built from library internals; nothing asks for them.
            case 4: {
                DispatcherConfig config = DispatcherConfigs.DEFAULT;
                return MainScopeHolder.scope;
            }
            case 5: {
                WorkerPool pool = WorkerPools.DEFAULT;
                return IoScopeHolder.scope;
            }
            case 6: {
                WorkerPool pool = WorkerPools.DEFAULT;
                return DefaultScopeHolder.scope;
            }
            case 7:
                return new FloatBounds(-3.4028235E38f, 0.0f, 0.0f);
