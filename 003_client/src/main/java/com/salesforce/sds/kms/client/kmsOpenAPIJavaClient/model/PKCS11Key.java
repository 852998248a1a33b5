/*
 * Models a key record that Gson reads and writes as JSON, adding six properties to those PKCS11Key
 * inherits from SecretKey. Each property is a private field whose JSON key is set by
 * @SerializedName from the matching SERIALIZED_NAME_ constant. Each property also has a chained
 * setter that returns this, a getter and a plain setter. keyType is held as the nested
 * KeyTypeEnum, whose Adapter maps it to and from hyphenated wire strings. equals, hashCode and
 * toString each combine these six fields with the parent's own result, so inherited state counts
 * in comparisons and in output.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class PKCS11Key extends SecretKey   {
  public static final String SERIALIZED_NAME_BASE64_WRAPPED_KEY = "Base64WrappedKey";
  @SerializedName(SERIALIZED_NAME_BASE64_WRAPPED_KEY)
  private String base64WrappedKey;

  public static final String SERIALIZED_NAME_BASE64_WRAPPED_BEK = "Base64WrappedBek";
  @SerializedName(SERIALIZED_NAME_BASE64_WRAPPED_BEK)
  private String base64WrappedBek;

  public static final String SERIALIZED_NAME_BASE64_IV = "Base64Iv";
  @SerializedName(SERIALIZED_NAME_BASE64_IV)
  private String base64Iv;

  public static final String SERIALIZED_NAME_BASE64_SIGNATURE = "Base64Signature";
  @SerializedName(SERIALIZED_NAME_BASE64_SIGNATURE)
  private String base64Signature;

  /**
   * Gets or Sets keyType
   */
  @JsonAdapter(KeyTypeEnum.Adapter.class)
  public enum KeyTypeEnum {
    /**
     * Each constant carries its wire string, and constant names use underscores where the wire
     * uses hyphens, so RSA2048_PUBLIC is sent as RSA2048-PUBLIC.
     */
    AES128("AES128"),
    
    AES256("AES256"),
    
    VOLUME("VOLUME"),
    
    RSA2048("RSA2048"),
    
    RSA4096("RSA4096"),
    
    RSA2048_PUBLIC("RSA2048-PUBLIC"),
    
    RSA4096_PUBLIC("RSA4096-PUBLIC"),
    
    ECDSA_NIST_P_256("ECDSA-NIST-P-256"),
    
    ECDSA_NIST_P_384("ECDSA-NIST-P-384"),
    
    ECDSA_NIST_P_521("ECDSA-NIST-P-521"),
    
    ECDSA_SECG_SECP256K1("ECDSA-SECG-SECP256K1");

    /**
     * Set once by the constructor and read by getValue, toString, fromValue and the Adapter.
     */
    private String value;

    KeyTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so concatenation shows
      // RSA4096-PUBLIC, not RSA4096_PUBLIC.
      return String.valueOf(value);
    }

    /**
     * Scans every constant for an exact, case-sensitive match on the wire string:
     * "ECDSA-NIST-P-256" yields ECDSA_NIST_P_256, but the constant name "ECDSA_NIST_P_256" and
     * lowercase "aes128" match nothing.
     */
    public static KeyTypeEnum fromValue(String value) {
      for (KeyTypeEnum b : KeyTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached for any unknown string and also for null, since no constant's value equals null.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<KeyTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KeyTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KeyTypeEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognized string read here surfaces as the IllegalArgumentException from fromValue
        // and propagates out of the Gson read.
        String value =  jsonReader.nextString();
        return KeyTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_KEY_TYPE = "KeyType";
  @SerializedName(SERIALIZED_NAME_KEY_TYPE)
  private KeyTypeEnum keyType;

  public static final String SERIALIZED_NAME_BASE64_PLAINTEXT_KEY = "Base64PlaintextKey";
  @SerializedName(SERIALIZED_NAME_BASE64_PLAINTEXT_KEY)
  private String base64PlaintextKey;

  /**
   * Fluent form of setBase64WrappedKey; returning this lets calls chain, as in new
   * PKCS11Key().base64Iv(iv).keyType(KeyTypeEnum.AES256).
   */
  public PKCS11Key base64WrappedKey(String base64WrappedKey) { 
    this.base64WrappedKey = base64WrappedKey;
    return this;
  }

   /**
   * Get base64WrappedKey
   * @return base64WrappedKey
  **/
  @ApiModelProperty("")
  public String getBase64WrappedKey() {
    return base64WrappedKey;
  }

  public void setBase64WrappedKey(String base64WrappedKey) { 
    this.base64WrappedKey = base64WrappedKey;
  }

  public PKCS11Key base64WrappedBek(String base64WrappedBek) { 
    this.base64WrappedBek = base64WrappedBek;
    return this;
  }

   /**
   * Get base64WrappedBek
   * @return base64WrappedBek
  **/
  @ApiModelProperty("")
  public String getBase64WrappedBek() {
    return base64WrappedBek;
  }

  public void setBase64WrappedBek(String base64WrappedBek) { 
    this.base64WrappedBek = base64WrappedBek;
  }

  public PKCS11Key base64Iv(String base64Iv) { 
    this.base64Iv = base64Iv;
    return this;
  }

   /**
   * Get base64Iv
   * @return base64Iv
  **/
  @ApiModelProperty("")
  public String getBase64Iv() {
    return base64Iv;
  }

  public void setBase64Iv(String base64Iv) { 
    this.base64Iv = base64Iv;
  }

  public PKCS11Key base64Signature(String base64Signature) { 
    this.base64Signature = base64Signature;
    return this;
  }

   /**
   * Get base64Signature
   * @return base64Signature
  **/
  @ApiModelProperty("")
  public String getBase64Signature() {
    return base64Signature;
  }

  public void setBase64Signature(String base64Signature) { 
    this.base64Signature = base64Signature;
  }

  public PKCS11Key keyType(KeyTypeEnum keyType) { 
    this.keyType = keyType;
    return this;
  }

   /**
   * Get keyType
   * @return keyType
  **/
  @ApiModelProperty("")
  public KeyTypeEnum getKeyType() {
    return keyType;
  }

  public void setKeyType(KeyTypeEnum keyType) { 
    this.keyType = keyType;
  }

  public PKCS11Key base64PlaintextKey(String base64PlaintextKey) { 
    this.base64PlaintextKey = base64PlaintextKey;
    return this;
  }

   /**
   * Get base64PlaintextKey
   * @return base64PlaintextKey
  **/
  @ApiModelProperty("")
  public String getBase64PlaintextKey() {
    return base64PlaintextKey;
  }

  public void setBase64PlaintextKey(String base64PlaintextKey) { 
    this.base64PlaintextKey = base64PlaintextKey;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain PKCS11Key, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PKCS11Key pkCS11Key = (PKCS11Key) o;
    // All six own fields must match, with null matching only null, and super.equals(o) is checked
    // last, so inherited state must match as well.
    return Objects.equals(this.base64WrappedKey, pkCS11Key.base64WrappedKey) &&
        Objects.equals(this.base64WrappedBek, pkCS11Key.base64WrappedBek) &&
        Objects.equals(this.base64Iv, pkCS11Key.base64Iv) &&
        Objects.equals(this.base64Signature, pkCS11Key.base64Signature) &&
        Objects.equals(this.keyType, pkCS11Key.keyType) &&
        Objects.equals(this.base64PlaintextKey, pkCS11Key.base64PlaintextKey) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folds in super.hashCode() because equals also consults the parent, so objects that compare
    // equal still produce the same hash.
    return Objects.hash(base64WrappedKey, base64WrappedBek, base64Iv, base64Signature, keyType, base64PlaintextKey, super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PKCS11Key {\n");
    // Nests the parent's toString output here, and toIndentedString shifts its later lines by four
    // spaces so they sit inside this block.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    base64WrappedKey: ").append(toIndentedString(base64WrappedKey)).append("\n");
    sb.append("    base64WrappedBek: ").append(toIndentedString(base64WrappedBek)).append("\n");
    sb.append("    base64Iv: ").append(toIndentedString(base64Iv)).append("\n");
    sb.append("    base64Signature: ").append(toIndentedString(base64Signature)).append("\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
    sb.append("    base64PlaintextKey: ").append(toIndentedString(base64PlaintextKey)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than causing an exception.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so a value "a" newline "b" prints as a, then a line of
    // four spaces and b; the first line is left alone because the caller has already indented it.
    return o.toString().replace("\n", "\n    ");
  }

}
