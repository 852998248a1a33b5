package com.salesforce.sds.kms.client;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads and writes the models as JSON under their SerializedName names. Null fields are left out
 * on writing.
 */
public class JSON {
  private final Gson gson = new Gson();

  public String serialize(final Object obj) {
    return gson.toJson(obj);
  }

  /**
   * Throws com.google.gson.JsonParseException when the body is not JSON of that type.
   */
  public <T> T deserialize(final String body, final Type returnType) {
    return gson.fromJson(body, returnType);
  }
}
