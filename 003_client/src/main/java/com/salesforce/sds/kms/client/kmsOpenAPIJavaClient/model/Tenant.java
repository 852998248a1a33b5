/*
 * Holds a tenant description as seventeen optional fields, one enum and sixteen strings, which
 * Gson maps to and from the JSON keys fixed by the SERIALIZED_NAME constants. Each field can be
 * written through a fluent method that returns this for chaining or through a plain setter, and
 * read through a getter; none is validated or required, so any may be null. The kingdom field is
 * limited to a closed enum whose nested adapter writes and reads its lowercase wire string, and an
 * unknown string makes the read fail. equals, hashCode and toString each cover every field in the
 * same order, so adding a field means updating all three along with a new key constant.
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
 * Declares no constructor, so the implicit no-argument one leaves every field null until a setter,
 * a fluent method or Gson fills it.
 */
public class Tenant {
  /**
   * Each constant is the exact JSON key, capitalized unlike the Java field name; changing one
   * changes the wire format, and payloads that still use the old key will leave that field null on
   * read.
   */
  public static final String SERIALIZED_NAME_KINGDOM = "Kingdom";

  @SerializedName(SERIALIZED_NAME_KINGDOM)
  private KingdomEnum kingdom;

  public static final String SERIALIZED_NAME_ROLE = "Role";

  @SerializedName(SERIALIZED_NAME_ROLE)
  private String role;

  public static final String SERIALIZED_NAME_HOST = "Host";

  @SerializedName(SERIALIZED_NAME_HOST)
  private String host;

  public static final String SERIALIZED_NAME_CLUSTER = "Cluster";

  @SerializedName(SERIALIZED_NAME_CLUSTER)
  private String cluster;

  public static final String SERIALIZED_NAME_CUSTOMER_ID = "CustomerId";

  @SerializedName(SERIALIZED_NAME_CUSTOMER_ID)
  private String customerId;

  public static final String SERIALIZED_NAME_CLOUD_ACCOUNT = "CloudAccount";

  @SerializedName(SERIALIZED_NAME_CLOUD_ACCOUNT)
  private String cloudAccount;

  public static final String SERIALIZED_NAME_CLOUD_ROLE = "CloudRole";

  @SerializedName(SERIALIZED_NAME_CLOUD_ROLE)
  private String cloudRole;

  public static final String SERIALIZED_NAME_SERVICE = "Service";

  @SerializedName(SERIALIZED_NAME_SERVICE)
  private String service;

  public static final String SERIALIZED_NAME_SERVICE_INSTANCE = "ServiceInstance";

  @SerializedName(SERIALIZED_NAME_SERVICE_INSTANCE)
  private String serviceInstance;

  public static final String SERIALIZED_NAME_SUBSERVICE = "Subservice";

  @SerializedName(SERIALIZED_NAME_SUBSERVICE)
  private String subservice;

  public static final String SERIALIZED_NAME_NAMESPACE = "Namespace";

  @SerializedName(SERIALIZED_NAME_NAMESPACE)
  private String namespace;

  public static final String SERIALIZED_NAME_CELL = "Cell";

  @SerializedName(SERIALIZED_NAME_CELL)
  private String cell;

  public static final String SERIALIZED_NAME_FALCON_INSTANCE = "FalconInstance";

  @SerializedName(SERIALIZED_NAME_FALCON_INSTANCE)
  private String falconInstance;

  public static final String SERIALIZED_NAME_ENVIRONMENT = "Environment";

  @SerializedName(SERIALIZED_NAME_ENVIRONMENT)
  private String environment;

  public static final String SERIALIZED_NAME_HOSTNAME = "Hostname";

  @SerializedName(SERIALIZED_NAME_HOSTNAME)
  private String hostname;

  public static final String SERIALIZED_NAME_FUNCTIONAL_DOMAIN = "FunctionalDomain";

  @SerializedName(SERIALIZED_NAME_FUNCTIONAL_DOMAIN)
  private String functionalDomain;

  /**
   * This key is also capitalized on the wire, so the JSON name "FunctionalDomainInstance" differs
   * from the Java field name only in its first letter.
   */
  public static final String SERIALIZED_NAME_FUNCTIONAL_DOMAIN_INSTANCE =
      "FunctionalDomainInstance";

  @SerializedName(SERIALIZED_NAME_FUNCTIONAL_DOMAIN_INSTANCE)
  private String functionalDomainInstance;

  /** Gets or Sets kingdom */
  @JsonAdapter(KingdomEnum.Adapter.class)
  public enum KingdomEnum {
    /**
     * Each constant pairs a Java name with its lowercase wire string; fromValue and the adapter
     * match on that string and never on name().
     */
    PRD("prd"),

    XRD("xrd"),

    LO2("lo2"),

    LO3("lo3"),

    LON("lon"),

    FRA("fra"),

    FRF("frf"),

    PH2("ph2"),

    PHX("phx"),

    IAD("iad"),

    DFW("dfw"),

    UKB("ukb"),

    ORD("ord"),

    HND("hnd"),

    PAR("par"),

    CHI("chi"),

    CDG("cdg"),

    WAS("was"),

    CHX("chx"),

    WAX("wax"),

    SYD("syd"),

    CDU("cdu"),

    YUL("yul"),

    YHU("yhu"),

    RZ1("rz1"),

    IA2("ia2"),

    IA4("ia4"),

    IA5("ia5"),

    /**
     * Hyphens are not allowed in Java identifiers, so this name uses an underscore while its wire
     * value keeps the hyphen; here name() is "AWS_DEV" but getValue() is "aws-dev".
     */
    AWS_DEV("aws-dev"),

    AWS_FALCONFIRE("aws-falconfire"),

    AWS_FALCONPROD("aws-falconprod"),

    PIAB("piab"),

    DEV("dev"),

    DEV2("dev2"),

    SFM("sfm"),

    PRDDEV("prddev"),

    XRDPERF("xrdperf"),

    XRDSTAGE("xrdstage"),

    XRDDEV("xrddev"),

    XRDDEVA("xrddeva"),

    AST("ast"),

    HIO("hio"),

    TTD("ttd"),

    AWS_DEV3("aws-dev3"),

    AWS_BLACKJACK("aws-blackjack"),

    AWS_BLACKJACKDEV("aws-blackjackdev");

    /**
     * Set once by the constructor and never reassigned afterwards.
     */
    private String value;

    KingdomEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, but every constant passes a non-null
      // literal, so this always equals getValue(), e.g. "prd" for PRD.
      return String.valueOf(value);
    }

    /**
     * Scans values() linearly with a case-sensitive equals, so only "prd" yields PRD while "PRD"
     * or "Prd" falls through to the throw. A null argument matches no constant and also throws,
     * with the message "Unexpected value 'null'".
     */
    public static KingdomEnum fromValue(String value) {
      for (KingdomEnum b : KingdomEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Thrown from inside Adapter.read, this exception propagates out of Gson, so one unknown
      // kingdom string aborts parsing of the whole enclosing object.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<KingdomEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KingdomEnum enumeration)
          throws IOException {
        // Writes the wire string rather than the constant name, e.g. AWS_FALCONPROD becomes
        // "aws-falconprod"; this is the exact inverse of read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KingdomEnum read(final JsonReader jsonReader) throws IOException {
        // The token is passed to fromValue unchanged, with no trimming or case folding, so a value
        // such as " prd" with a leading space throws.
        String value = jsonReader.nextString();
        return KingdomEnum.fromValue(value);
      }
    }
  }

  /**
   * Does the same assignment as setKingdom but returns this, so calls can chain, e.g. new
   * Tenant().kingdom(KingdomEnum.PRD).role("r").
   */
  public Tenant kingdom(KingdomEnum kingdom) {
    this.kingdom = kingdom;
    return this;
  }

  /**
   * Get kingdom
   *
   * @return kingdom
   */
  @ApiModelProperty("")
  public KingdomEnum getKingdom() {
    // Returns the stored reference, or null when neither a setter nor the JSON supplied a kingdom.
    return kingdom;
  }

  /**
   * Accepts null, which clears the field.
   */
  public void setKingdom(KingdomEnum kingdom) {
    this.kingdom = kingdom;
  }

  public Tenant role(String role) {
    this.role = role;
    return this;
  }

  /**
   * Get role
   *
   * @return role
   */
  @ApiModelProperty("")
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }

  /**
   * Host and hostname are separate fields with separate keys ("Host" and "Hostname"); setting one
   * leaves the other untouched.
   */
  public Tenant host(String host) {
    this.host = host;
    return this;
  }

  /**
   * Get host
   *
   * @return host
   */
  @ApiModelProperty("")
  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }

  public Tenant cluster(String cluster) {
    this.cluster = cluster;
    return this;
  }

  /**
   * Get cluster
   *
   * @return cluster
   */
  @ApiModelProperty("")
  public String getCluster() {
    return cluster;
  }

  public void setCluster(String cluster) {
    this.cluster = cluster;
  }

  /**
   * Stored as given; no format check is made on the customer id.
   */
  public Tenant customerId(String customerId) {
    this.customerId = customerId;
    return this;
  }

  /**
   * Get customerId
   *
   * @return customerId
   */
  @ApiModelProperty("")
  public String getCustomerId() {
    return customerId;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public Tenant cloudAccount(String cloudAccount) {
    this.cloudAccount = cloudAccount;
    return this;
  }

  /**
   * Get cloudAccount
   *
   * @return cloudAccount
   */
  @ApiModelProperty("")
  public String getCloudAccount() {
    return cloudAccount;
  }

  public void setCloudAccount(String cloudAccount) {
    this.cloudAccount = cloudAccount;
  }

  public Tenant cloudRole(String cloudRole) {
    this.cloudRole = cloudRole;
    return this;
  }

  /**
   * Get cloudRole
   *
   * @return cloudRole
   */
  @ApiModelProperty("")
  public String getCloudRole() {
    return cloudRole;
  }

  public void setCloudRole(String cloudRole) {
    this.cloudRole = cloudRole;
  }

  public Tenant service(String service) {
    this.service = service;
    return this;
  }

  /**
   * Get service
   *
   * @return service
   */
  @ApiModelProperty("")
  public String getService() {
    return service;
  }

  public void setService(String service) {
    this.service = service;
  }

  /**
   * Independent of service; nothing here ties a serviceInstance value to the service field.
   */
  public Tenant serviceInstance(String serviceInstance) {
    this.serviceInstance = serviceInstance;
    return this;
  }

  /**
   * Get serviceInstance
   *
   * @return serviceInstance
   */
  @ApiModelProperty("")
  public String getServiceInstance() {
    return serviceInstance;
  }

  public void setServiceInstance(String serviceInstance) {
    this.serviceInstance = serviceInstance;
  }

  public Tenant subservice(String subservice) {
    this.subservice = subservice;
    return this;
  }

  /**
   * Get subservice
   *
   * @return subservice
   */
  @ApiModelProperty("")
  public String getSubservice() {
    return subservice;
  }

  public void setSubservice(String subservice) {
    this.subservice = subservice;
  }

  public Tenant namespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

  /**
   * Get namespace
   *
   * @return namespace
   */
  @ApiModelProperty("")
  public String getNamespace() {
    return namespace;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public Tenant cell(String cell) {
    this.cell = cell;
    return this;
  }

  /**
   * Get cell
   *
   * @return cell
   */
  @ApiModelProperty("")
  public String getCell() {
    return cell;
  }

  public void setCell(String cell) {
    this.cell = cell;
  }

  public Tenant falconInstance(String falconInstance) {
    this.falconInstance = falconInstance;
    return this;
  }

  /**
   * Get falconInstance
   *
   * @return falconInstance
   */
  @ApiModelProperty("")
  public String getFalconInstance() {
    return falconInstance;
  }

  public void setFalconInstance(String falconInstance) {
    this.falconInstance = falconInstance;
  }

  public Tenant environment(String environment) {
    this.environment = environment;
    return this;
  }

  /**
   * Get environment
   *
   * @return environment
   */
  @ApiModelProperty("")
  public String getEnvironment() {
    return environment;
  }

  public void setEnvironment(String environment) {
    this.environment = environment;
  }

  public Tenant hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

  /**
   * Get hostname
   *
   * @return hostname
   */
  @ApiModelProperty("")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public Tenant functionalDomain(String functionalDomain) {
    this.functionalDomain = functionalDomain;
    return this;
  }

  /**
   * Get functionalDomain
   *
   * @return functionalDomain
   */
  @ApiModelProperty("")
  public String getFunctionalDomain() {
    return functionalDomain;
  }

  public void setFunctionalDomain(String functionalDomain) {
    this.functionalDomain = functionalDomain;
  }

  /**
   * The last fluent method; like the others, it overwrites any earlier value without any check.
   */
  public Tenant functionalDomainInstance(String functionalDomainInstance) {
    this.functionalDomainInstance = functionalDomainInstance;
    return this;
  }

  /**
   * Get functionalDomainInstance
   *
   * @return functionalDomainInstance
   */
  @ApiModelProperty("")
  public String getFunctionalDomainInstance() {
    return functionalDomainInstance;
  }

  public void setFunctionalDomainInstance(String functionalDomainInstance) {
    this.functionalDomainInstance = functionalDomainInstance;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut; it skips comparing all seventeen fields when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass never equals a plain Tenant, even with
    // identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Tenant tenant = (Tenant) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed Tenants are equal; the
    // kingdom comparison reduces to enum identity.
    return Objects.equals(this.kingdom, tenant.kingdom)
        && Objects.equals(this.role, tenant.role)
        && Objects.equals(this.host, tenant.host)
        && Objects.equals(this.cluster, tenant.cluster)
        && Objects.equals(this.customerId, tenant.customerId)
        && Objects.equals(this.cloudAccount, tenant.cloudAccount)
        && Objects.equals(this.cloudRole, tenant.cloudRole)
        && Objects.equals(this.service, tenant.service)
        && Objects.equals(this.serviceInstance, tenant.serviceInstance)
        && Objects.equals(this.subservice, tenant.subservice)
        && Objects.equals(this.namespace, tenant.namespace)
        && Objects.equals(this.cell, tenant.cell)
        && Objects.equals(this.falconInstance, tenant.falconInstance)
        && Objects.equals(this.environment, tenant.environment)
        && Objects.equals(this.hostname, tenant.hostname)
        && Objects.equals(this.functionalDomain, tenant.functionalDomain)
        && Objects.equals(this.functionalDomainInstance, tenant.functionalDomainInstance);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal tenants get equal hashes; the fields
    // are mutable, though, so changing one after the object is put in a HashSet or used as a
    // HashMap key moves it to a different bucket.
    return Objects.hash(
        kingdom,
        role,
        host,
        cluster,
        customerId,
        cloudAccount,
        cloudRole,
        service,
        serviceInstance,
        subservice,
        namespace,
        cell,
        falconInstance,
        environment,
        hostname,
        functionalDomain,
        functionalDomainInstance);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, in the same field order
    // as equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class Tenant {\n");
    // Each value goes through toIndentedString, so a null prints as "null" and the kingdom prints
    // as its wire string, e.g. "prd".
    sb.append("    kingdom: ").append(toIndentedString(kingdom)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    host: ").append(toIndentedString(host)).append("\n");
    sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    cloudAccount: ").append(toIndentedString(cloudAccount)).append("\n");
    sb.append("    cloudRole: ").append(toIndentedString(cloudRole)).append("\n");
    sb.append("    service: ").append(toIndentedString(service)).append("\n");
    sb.append("    serviceInstance: ").append(toIndentedString(serviceInstance)).append("\n");
    sb.append("    subservice: ").append(toIndentedString(subservice)).append("\n");
    sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
    sb.append("    cell: ").append(toIndentedString(cell)).append("\n");
    sb.append("    falconInstance: ").append(toIndentedString(falconInstance)).append("\n");
    sb.append("    environment: ").append(toIndentedString(environment)).append("\n");
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("    functionalDomain: ").append(toIndentedString(functionalDomain)).append("\n");
    // Written across three lines only for length; the output has the same shape as every other
    // field line.
    sb.append("    functionalDomainInstance: ")
        .append(toIndentedString(functionalDomainInstance))
        .append("\n");
    // The closing brace sits on its own line with no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Both an unset field and a field holding the string "null" print the same text here.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces appended after it, so "a\nb" becomes "a\n    b" and the
    // continuation lines of a multi-line value line up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
