/*
 * Builds the request that grants a caller a set of actions, written as the Caller object and the
 * Actions array. The action list starts empty and grows through addActionsItem, or is replaced
 * whole by actions or setActions; caller has no default and stays null until set. Equality and
 * hashing both use caller and actions, with caller compared through Tenant's own equals.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Body of createKeyAcl, createPolicyAcl and createTemplateAcl: who may do what.
 */
public class CreateAclRequest {
  public static final String SERIALIZED_NAME_CALLER = "Caller";

  @SerializedName(SERIALIZED_NAME_CALLER)
  private Tenant caller;

  public static final String SERIALIZED_NAME_ACTIONS = "Actions";

  /**
   * Starts empty, so a request built without actions sends an empty Actions array rather than
   * leaving the member out.
   */
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<ACLInfo.ActionsEnum> actions = new ArrayList<>();

  public CreateAclRequest caller(final Tenant caller) {
    this.caller = caller;
    return this;
  }

  /**
   * The caller the entry grants to.
   *
   * @return caller
   */
  @ApiModelProperty(required = true, value = "The caller the entry grants to.")
  public Tenant getCaller() {
    return caller;
  }

  public void setCaller(final Tenant caller) {
    this.caller = caller;
  }

  public CreateAclRequest actions(final List<ACLInfo.ActionsEnum> actions) {
    this.actions = actions;
    return this;
  }

  public CreateAclRequest addActionsItem(final ACLInfo.ActionsEnum actionsItem) {
    // A null stored by actions(null) or setActions(null) is replaced before appending, so adding
    // after that starts a new list.
    if (this.actions == null) {
      this.actions = new ArrayList<>();
    }
    this.actions.add(actionsItem);
    return this;
  }

  /**
   * The actions granted.
   *
   * @return actions
   */
  @ApiModelProperty(required = true, value = "The actions granted.")
  public List<ACLInfo.ActionsEnum> getActions() {
    return actions;
  }

  public void setActions(final List<ACLInfo.ActionsEnum> actions) {
    this.actions = actions;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateAclRequest createAclRequest = (CreateAclRequest) o;
    // Action lists compare in order, so the same actions listed in a different order make two
    // requests unequal.
    return Objects.equals(this.caller, createAclRequest.caller)
        && Objects.equals(this.actions, createAclRequest.actions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(caller, actions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateAclRequest {\n");
    // The caller's own multi-line toString output is indented by toIndentedString so its lines
    // nest under caller:.
    sb.append("    caller: ").append(toIndentedString(caller)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // The required flags on the getters above are only metadata; nothing in this class rejects a
    // null caller or an empty action list.
    return o.toString().replace("\n", "\n    ");
  }
}
