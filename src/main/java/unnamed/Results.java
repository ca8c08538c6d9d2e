package unnamed;

/** kotlin.Result's exceptionOrNull for a result kept as a plain value (= ResultUtils, jq3). */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
