/*
 * Immutable value describing an HTTP failure as a PollError: a status code plus optional message,
 * backend code, API message, retry hints and quota details. Equality, hashing and text form all
 * cover the same eight fields in the same order, so a new field must be added to all three.
 */
package unnamed;

public final class HttpError implements ApiError {
    public final int statusCode;
    public final String message;
    public final String backendCode;
    public final String apiMessage;
    public final Boolean retryable;
    public final Long retryAfterSeconds;
    public final String quotaDimension;
    public final String quotaWindow;

    /**
     * Every argument except statusCode may be null; the constructor only stores values and checks
     * nothing.
     */
    public HttpError(int statusCode, String message, String backendCode, String apiMessage, Boolean retryable, Long retryAfterSeconds, String quotaDimension, String quotaWindow) {
        this.statusCode = statusCode;
        this.message = message;
        this.backendCode = backendCode;
        this.apiMessage = apiMessage;
        this.retryable = retryable;
        this.retryAfterSeconds = retryAfterSeconds;
        this.quotaDimension = quotaDimension;
        this.quotaWindow = quotaWindow;
    }

    /**
     * Two errors are equal only when the status codes match and every reference field passes
     * ThreadUtil.T. Fields are checked in declaration order, and the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpError)) {
            return false;
        }
        HttpError httpError = (HttpError) obj;
        if (this.statusCode != httpError.statusCode) {
            return false;
        }
        if (!java.util.Objects.equals(this.message, httpError.message)) {
            return false;
        }
        if (!java.util.Objects.equals(this.backendCode, httpError.backendCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.apiMessage, httpError.apiMessage)) {
            return false;
        }
        if (!java.util.Objects.equals(this.retryable, httpError.retryable)) {
            return false;
        }
        if (!java.util.Objects.equals(this.retryAfterSeconds, httpError.retryAfterSeconds)) {
            return false;
        }
        if (!java.util.Objects.equals(this.quotaDimension, httpError.quotaDimension)) {
            return false;
        }
        if (!java.util.Objects.equals(this.quotaWindow, httpError.quotaWindow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash in which each null field adds 0: for status 404 with every
        // other field null, the result is 404 times 31 to the seventh power, wrapped on int
        // overflow.
        int b = Integer.hashCode(this.statusCode) * 31;
        int i = 0;
        String str = this.message;
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.backendCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.apiMessage;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.retryable;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.retryAfterSeconds;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        String str4 = this.quotaDimension;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.quotaWindow;
        // The last field is added without a further multiply, so it carries the least weight.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    public final String toString() {
        // The text starts with Http( rather than the class name. f62.C and ae5.q are handed the
        // builder with labels and values in order; ae5.q also gets the closing parenthesis, and
        // its result is returned.
        StringBuilder sb = new StringBuilder("Http(statusCode=");
        sb.append(this.statusCode);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", backendCode=");
        sb.append(this.backendCode).append(", apiMessage=").append(this.apiMessage).append(", retryable=");
        sb.append(this.retryable);
        sb.append(", retryAfterSeconds=");
        sb.append(this.retryAfterSeconds);
        sb.append(", quotaDimension=");
        return sb.append(this.quotaDimension).append(", quotaWindow=").append(this.quotaWindow).append(")").toString();
    }
}
