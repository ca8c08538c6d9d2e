/*
 * Passes the text, the millisecond timeout and the classifier to the helper's classify method.
 */
package unnamed

import android.view.textclassifier.TextClassifier

private suspend fun TextClassifierHelper.TextClassificationCoroutine(classifier: TextClassifier, text: CharSequence, timeoutMs: Long) {
    classify(text, timeoutMs, classifier)
}
