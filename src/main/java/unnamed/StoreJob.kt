/*
 * Posts description, imageUrl and feature as one JSON object to "/v1/flags" through the given
 * client and returns the client's result unchanged.
 */
package unnamed

import org.json.JSONObject

public class StoreJob {

  public suspend fun runFlags(
    description: String,
    imageUrl: String,
    feature: String,
    api: ApiClient2
  ): Any? = api.postJson(
    "/v1/flags",
    JSONObject()
      .put(
        "description",
        description
      )
      .put(
        "imageUrl",
        imageUrl
      )
      .put(
        "feature",
        feature
      )
  )
}
