/*
 * A JSON model for one wrapped key version: the id and version of the key that unwraps it, the
 * wrapping algorithm, the wrapped material itself, and an optional secondary wrapping algorithm
 * and secondary key type. Gson maps each field to a fixed JSON key through @SerializedName. Each
 * of the three nested enums has a TypeAdapter, attached with @JsonAdapter, that writes and reads
 * the enum's wire string instead of its Java constant name. Each field has a chaining setter that
 * returns this, a plain getter and a void setter. equals, hashCode and toString all cover the same
 * six fields.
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

/**
 * Specification on the UnwrappingKey and WrappingAlgorithm used on a Wrapped Key Version.
 */
public class WrappedKeySpec {
	/**
	 * Gson reads and writes the field under this key, so renaming the Java field leaves the JSON
	 * unchanged as long as the constant stays the same.
	 */
	public static final String SERIALIZED_NAME_UNWRAPPING_KEY_ID = "UnwrappingKeyId";
  	@SerializedName(SERIALIZED_NAME_UNWRAPPING_KEY_ID)
  	private String unwrappingKeyId;

	public static final String SERIALIZED_NAME_UNWRAPPING_VERSION_ID = "UnwrappingVersionId";
  	@SerializedName(SERIALIZED_NAME_UNWRAPPING_VERSION_ID)
  	private String unwrappingVersionId;

	/**
	* Identifier of the wrapping algorithm used for the wrappedKeyMaterial.
	*/
  	@JsonAdapter(WrappingAlgorithmEnum.Adapter.class)
	public enum WrappingAlgorithmEnum {
		/**
		 * Each constant holds its wire string. For this enum the string is the same as the
		 * constant name.
		 */
		RSAES_OAEP_SHA_1("RSAES_OAEP_SHA_1"),

		RSAES_OAEP_SHA_256("RSAES_OAEP_SHA_256"),

		RSAES_OAEP_SHA_384("RSAES_OAEP_SHA_384"),

		RSAES_OAEP_SHA_512("RSAES_OAEP_SHA_512"),

		AES_KEY_WRAP("AES_KEY_WRAP"),

		AES_KEY_WRAP_PAD("AES_KEY_WRAP_PAD"),

		RSA_AES_KEY_WRAP("RSA_AES_KEY_WRAP");

		private String value;

		/**
		 * The value is set once here and never reassigned, so getValue and toString always return
		 * the literal given in the constant list.
		 */
		WrappingAlgorithmEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// Returns the wire string, not name(). The two differ for constants such as
			// SecondaryKeyTypeEnum.RSA2048_PUBLIC.
			return String.valueOf(value);
		}

		/**
		 * Linear scan with exact, case-sensitive matching. "RSAES_OAEP_SHA_256" returns that
		 * constant, but "rsaes_oaep_sha_256" or null matches nothing and falls through to the
		 * exception.
		 */
		public static WrappingAlgorithmEnum fromValue(String value) {
			for (WrappingAlgorithmEnum b : WrappingAlgorithmEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		/**
		 * Used by Gson for every field of this enum type, so the JSON carries the wire string from
		 * getValue.
		 */
		public static class Adapter extends TypeAdapter<WrappingAlgorithmEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final WrappingAlgorithmEnum enumeration) throws IOException {
				// Writes the wire string as a JSON string value, which is the inverse of read
				// below.
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public WrappingAlgorithmEnum read(final JsonReader jsonReader) throws IOException {
				// Any string outside the constant list makes fromValue throw
				// IllegalArgumentException, which escapes from deserialization and fails the whole
				// object.
				String value = jsonReader.nextString();
				return WrappingAlgorithmEnum.fromValue(value);
			}
		}
	}

	public static final String SERIALIZED_NAME_WRAPPING_ALGORITHM = "WrappingAlgorithm";
  	@SerializedName(SERIALIZED_NAME_WRAPPING_ALGORITHM)
  	private WrappingAlgorithmEnum wrappingAlgorithm;

	public static final String SERIALIZED_NAME_WRAPPED_KEY_MATERIAL = "WrappedKeyMaterial";
  	@SerializedName(SERIALIZED_NAME_WRAPPED_KEY_MATERIAL)
  	private String wrappedKeyMaterial;

	/**
	* The algorithm used to secondarily wrap the keyMaterial.
	*/
  	@JsonAdapter(SecondaryWrappingAlgorithmEnum.Adapter.class)
	public enum SecondaryWrappingAlgorithmEnum {
		/**
		 * Same values as WrappingAlgorithmEnum but a separate type. A constant of one enum cannot
		 * be assigned to a field of the other.
		 */
		RSAES_OAEP_SHA_1("RSAES_OAEP_SHA_1"),

		RSAES_OAEP_SHA_256("RSAES_OAEP_SHA_256"),

		RSAES_OAEP_SHA_384("RSAES_OAEP_SHA_384"),

		RSAES_OAEP_SHA_512("RSAES_OAEP_SHA_512"),

		AES_KEY_WRAP("AES_KEY_WRAP"),

		AES_KEY_WRAP_PAD("AES_KEY_WRAP_PAD"),

		RSA_AES_KEY_WRAP("RSA_AES_KEY_WRAP");

		private String value;

		SecondaryWrappingAlgorithmEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Same exact-match lookup as WrappingAlgorithmEnum.fromValue, throwing
		 * IllegalArgumentException when no constant matches.
		 */
		public static SecondaryWrappingAlgorithmEnum fromValue(String value) {
			for (SecondaryWrappingAlgorithmEnum b : SecondaryWrappingAlgorithmEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		public static class Adapter extends TypeAdapter<SecondaryWrappingAlgorithmEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final SecondaryWrappingAlgorithmEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public SecondaryWrappingAlgorithmEnum read(final JsonReader jsonReader) throws IOException {
				String value = jsonReader.nextString();
				return SecondaryWrappingAlgorithmEnum.fromValue(value);
			}
		}
	}

	public static final String SERIALIZED_NAME_SECONDARY_WRAPPING_ALGORITHM = "SecondaryWrappingAlgorithm";
  	@SerializedName(SERIALIZED_NAME_SECONDARY_WRAPPING_ALGORITHM)
  	private SecondaryWrappingAlgorithmEnum secondaryWrappingAlgorithm;

	/**
	* Key type of the secondary key.
	*/
  	@JsonAdapter(SecondaryKeyTypeEnum.Adapter.class)
	public enum SecondaryKeyTypeEnum {
		/**
		 * Unlike the algorithm enums, some wire strings here differ from the constant names
		 * because hyphens replace underscores.
		 */
		AES128("AES128"),

		AES256("AES256"),

		VOLUME("VOLUME"),

		RSA2048("RSA2048"),

		RSA4096("RSA4096"),

		/**
		 * JSON must carry "RSA2048-PUBLIC". The string "RSA2048_PUBLIC" is rejected by fromValue.
		 */
		RSA2048_PUBLIC("RSA2048-PUBLIC"),

		RSA4096_PUBLIC("RSA4096-PUBLIC"),

		ECDSA_NIST_P_256("ECDSA-NIST-P-256"),

		ECDSA_NIST_P_384("ECDSA-NIST-P-384"),

		ECDSA_NIST_P_521("ECDSA-NIST-P-521"),

		ECDSA_SECG_SECP256K1("ECDSA-SECG-SECP256K1");

		private String value;

		SecondaryKeyTypeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Matching is against the hyphenated wire string, so fromValue(x.name()) throws for any
		 * constant whose name differs from its value, such as ECDSA_NIST_P_256.
		 */
		public static SecondaryKeyTypeEnum fromValue(String value) {
			for (SecondaryKeyTypeEnum b : SecondaryKeyTypeEnum.values()) {
				if (b.value.equals(value)) {
					return b;
				}
			}
			throw new IllegalArgumentException("Unexpected value '" + value + "'");
		}

		public static class Adapter extends TypeAdapter<SecondaryKeyTypeEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final SecondaryKeyTypeEnum enumeration) throws IOException {
				jsonWriter.value(enumeration.getValue());
			}

			@Override
			public SecondaryKeyTypeEnum read(final JsonReader jsonReader) throws IOException {
				// Reads the raw string and resolves it through fromValue, so hyphenated JSON
				// values map back to the underscore constants.
				String value = jsonReader.nextString();
				return SecondaryKeyTypeEnum.fromValue(value);
			}
		}
	}

	public static final String SERIALIZED_NAME_SECONDARY_KEY_TYPE = "SecondaryKeyType";
  	@SerializedName(SERIALIZED_NAME_SECONDARY_KEY_TYPE)
  	private SecondaryKeyTypeEnum secondaryKeyType;


	/**
	 * Chaining setter, for example new
	 * WrappedKeySpec().unwrappingKeyId("k1").unwrappingVersionId("v1"). It writes the same field
	 * as setUnwrappingKeyId.
	 */
	public WrappedKeySpec unwrappingKeyId(String unwrappingKeyId) {
		
		this.unwrappingKeyId = unwrappingKeyId;
		return this;
	}

	/**
	* Identifier of the key used to unwrap the key material.
	* @return unwrappingKeyId
	**/
	  @ApiModelProperty(required = true, value = "")
	public String getUnwrappingKeyId() {
		// The required flag on the annotation only documents the API model. Nothing here enforces
		// it, so this returns null until a value is set or deserialized.
		return unwrappingKeyId;
	}


	/**
	 * Plain setter for frameworks that expect the void setter convention. It has the same effect
	 * as the chaining form.
	 */
	public void setUnwrappingKeyId(String unwrappingKeyId) {
		this.unwrappingKeyId = unwrappingKeyId;
	}


	public WrappedKeySpec unwrappingVersionId(String unwrappingVersionId) {
		
		this.unwrappingVersionId = unwrappingVersionId;
		return this;
	}

	/**
	* Unwrapping key versionId used to unwrap the key material.
	* @return unwrappingVersionId
	**/
	  @ApiModelProperty(required = true, value = "")
	public String getUnwrappingVersionId() {
		return unwrappingVersionId;
	}


	public void setUnwrappingVersionId(String unwrappingVersionId) {
		this.unwrappingVersionId = unwrappingVersionId;
	}


	/**
	 * Accepts any constant or null. No check ties the chosen algorithm to the other fields.
	 */
	public WrappedKeySpec wrappingAlgorithm(WrappingAlgorithmEnum wrappingAlgorithm) {
		
		this.wrappingAlgorithm = wrappingAlgorithm;
		return this;
	}

	/**
	* Identifier of the wrapping algorithm used for the wrappedKeyMaterial.
	* @return wrappingAlgorithm
	**/
	  @ApiModelProperty(required = true, value = "")
	public WrappingAlgorithmEnum getWrappingAlgorithm() {
		return wrappingAlgorithm;
	}


	public void setWrappingAlgorithm(WrappingAlgorithmEnum wrappingAlgorithm) {
		this.wrappingAlgorithm = wrappingAlgorithm;
	}


	/**
	 * The material is stored as the given string, without any encoding or decoding in this class.
	 */
	public WrappedKeySpec wrappedKeyMaterial(String wrappedKeyMaterial) {
		
		this.wrappedKeyMaterial = wrappedKeyMaterial;
		return this;
	}

	/**
	* The wrapped key material.
	* @return wrappedKeyMaterial
	**/
	  @ApiModelProperty("")
	public String getWrappedKeyMaterial() {
		return wrappedKeyMaterial;
	}


	public void setWrappedKeyMaterial(String wrappedKeyMaterial) {
		this.wrappedKeyMaterial = wrappedKeyMaterial;
	}


	/**
	 * The secondary algorithm and key type are not marked required and may stay null independently
	 * of each other.
	 */
	public WrappedKeySpec secondaryWrappingAlgorithm(SecondaryWrappingAlgorithmEnum secondaryWrappingAlgorithm) {
		
		this.secondaryWrappingAlgorithm = secondaryWrappingAlgorithm;
		return this;
	}

	/**
	* The algorithm used to secondarily wrap the keyMaterial.
	* @return secondaryWrappingAlgorithm
	**/
	  @ApiModelProperty("")
	public SecondaryWrappingAlgorithmEnum getSecondaryWrappingAlgorithm() {
		return secondaryWrappingAlgorithm;
	}


	public void setSecondaryWrappingAlgorithm(SecondaryWrappingAlgorithmEnum secondaryWrappingAlgorithm) {
		this.secondaryWrappingAlgorithm = secondaryWrappingAlgorithm;
	}


	public WrappedKeySpec secondaryKeyType(SecondaryKeyTypeEnum secondaryKeyType) {
		
		this.secondaryKeyType = secondaryKeyType;
		return this;
	}

	/**
	* Key type of the secondary key.
	* @return secondaryKeyType
	**/
	  @ApiModelProperty("")
	public SecondaryKeyTypeEnum getSecondaryKeyType() {
		return secondaryKeyType;
	}


	public void setSecondaryKeyType(SecondaryKeyTypeEnum secondaryKeyType) {
		this.secondaryKeyType = secondaryKeyType;
	}



	  @Override
	  public boolean equals(Object o) {
	    // A reference match skips the six field comparisons.
	    if (this == o) {
	      return true;
	    }
	    // Comparing getClass() makes an instance of a subclass unequal to a plain WrappedKeySpec
	    // even when all fields match.
	    if (o == null || getClass() != o.getClass()) {
	      return false;
	    }
		WrappedKeySpec wrappedKeySpec = (WrappedKeySpec) o;
		// Objects.equals treats two nulls as equal. Enum fields compare by identity, and String
		// fields compare by content.
		return Objects.equals(this.unwrappingKeyId, wrappedKeySpec.unwrappingKeyId) &&
        Objects.equals(this.unwrappingVersionId, wrappedKeySpec.unwrappingVersionId) &&
        Objects.equals(this.wrappingAlgorithm, wrappedKeySpec.wrappingAlgorithm) &&
        Objects.equals(this.wrappedKeyMaterial, wrappedKeySpec.wrappedKeyMaterial) &&
        Objects.equals(this.secondaryWrappingAlgorithm, wrappedKeySpec.secondaryWrappingAlgorithm) &&
        Objects.equals(this.secondaryKeyType, wrappedKeySpec.secondaryKeyType);
	  }

	  @Override
	  public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects produce equal hash
		// codes.
		return Objects.hash(unwrappingKeyId, unwrappingVersionId, wrappingAlgorithm, wrappedKeyMaterial, secondaryWrappingAlgorithm, secondaryKeyType);
	  }

	  @Override
	  public String toString() {
		// Builds a multi-line dump with one field per line, including the wrapped material exactly
		// as stored.
		StringBuilder sb = new StringBuilder();
		sb.append("class WrappedKeySpec {\n");
		sb.append("    unwrappingKeyId: ").append(toIndentedString(unwrappingKeyId)).append("\n");
		sb.append("    unwrappingVersionId: ").append(toIndentedString(unwrappingVersionId)).append("\n");
		sb.append("    wrappingAlgorithm: ").append(toIndentedString(wrappingAlgorithm)).append("\n");
		sb.append("    wrappedKeyMaterial: ").append(toIndentedString(wrappedKeyMaterial)).append("\n");
		sb.append("    secondaryWrappingAlgorithm: ").append(toIndentedString(secondaryWrappingAlgorithm)).append("\n");
		sb.append("    secondaryKeyType: ").append(toIndentedString(secondaryKeyType)).append("\n");
		sb.append("}");
		return sb.toString();
	  }

	  /**
	   * Convert the given object to string with each line indented by 4 spaces
	   * (except the first line).
	   */
	  private String toIndentedString(Object o) {
		// A null field is printed as the text "null" rather than causing a NullPointerException.
		if (o == null) {
	      return "null";
	    }
		// Indents the continuation lines of a nested multi-line value, so "a\nb" becomes "a\n
		// b" and stays aligned under its field label.
		return o.toString().replace("\n", "\n    ");
	  }

}
