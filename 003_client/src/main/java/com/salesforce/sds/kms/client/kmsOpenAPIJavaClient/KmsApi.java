package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient;

import com.google.gson.reflect.TypeToken;
import com.salesforce.sds.kms.client.ApiCallback;
import com.salesforce.sds.kms.client.ApiClient;
import com.salesforce.sds.kms.client.ApiException;
import com.salesforce.sds.kms.client.ApiResponse;
import com.salesforce.sds.kms.client.Configuration;
import com.salesforce.sds.kms.client.Pair;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ACLInfo;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AccessControlInfoList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AddReplicationRegionsRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Certificate;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CloneKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateAclRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.FindKeysList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Key;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersion;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersionList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyVersionRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PublicKey;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RandomBytesResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RotateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SignRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SmsSignature;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the key-management endpoints under /v2. Each operation comes in several forms: a
 * public ...Call builder, a private ...ValidateBeforeCall that rejects null required arguments, a
 * blocking form (plain and WithHttpInfo) and an ...Async form. All of them reach the network
 * through localVarApiClient.
 */
public class KmsApi {
  /**
   * Every operation reads this field when it runs, so whatever client is set at that moment builds
   * and executes the request.
   */
  private ApiClient localVarApiClient;

  public KmsApi() {
    // Captures the client Configuration returns at construction time. If Configuration later
    // returns a different client, this instance keeps the one captured here.
    this(Configuration.getDefaultApiClient());
  }

  public KmsApi(ApiClient apiClient) {
    // There is no null check. A null client shows up as a NullPointerException on the first
    // operation, not here.
    this.localVarApiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return localVarApiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    // Every later operation on this instance uses the new client. There is no null check here
    // either.
    this.localVarApiClient = apiClient;
  }

  /**
   * Build call for addReplicationRegions
   *
   * @param id (required)
   * @param addReplicationRegionsRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call addReplicationRegionsCall(
      String id,
      AddReplicationRegionsRequest addReplicationRegionsRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // The request model is sent as the body unchanged. id is dereferenced with toString() while
    // the path is built below, so a null id throws NullPointerException in this builder. Only
    // addReplicationRegionsValidateBeforeCall turns a null into an ApiException. The "\\{id\\}"
    // pattern is a regular expression, which is why the braces are escaped. The replacement text
    // is parsed as well, so it must not carry a bare '$' or backslash. Example: with id k1, and
    // escaping leaving it unchanged, the path becomes /v2/keys/k1/replicationRegions.
    Object localVarPostBody = addReplicationRegionsRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/replicationRegions"
            .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    // This operation has no query parameters. The collection list is never filled anywhere in this
    // class and is passed to buildCall empty.
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    // Optional headers are added only when non-null. A null argument leaves the header out
    // entirely instead of sending it empty. An empty string is not null, so it is still put into
    // the map.
    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    // No operation in this class uses form parameters. The map always reaches buildCall empty.
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because this operation returns no body, as the void blocking form
    // shows. Accept is set only when selectHeaderAccept returns non-null.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // JSON is the only content type offered, so the request model must serialize as JSON.
    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    // Unlike Accept, Content-Type is put without a null check. HashMap keeps a null value, so
    // whatever selectHeaderContentType returns is passed on to buildCall.
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // No authentication names are passed to buildCall, here or in any other operation of this
    // class.
    String[] localVarAuthNames = new String[] {};
    // This is a PUT with the request model as body. _callback goes to buildCall too; the blocking
    // forms pass null for it.
    return localVarApiClient.buildCall(
        localVarPath,
        "PUT",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only null is rejected here. Empty strings and empty request models pass through to the server.
   * Checks run in argument order, so when several arguments are null the message names the first
   * one. The raw ApiCallback parameter accepts both the typed callbacks of the ...Async form and
   * the null from the blocking forms, and the suppression covers that raw type.
   */
  @SuppressWarnings("rawtypes")
  private Call addReplicationRegionsValidateBeforeCall(
      String id,
      AddReplicationRegionsRequest addReplicationRegionsRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      // This is thrown before any request is built, so a missing id never causes network traffic.
      throw new ApiException(
          "Missing the required parameter 'id' when calling addReplicationRegions(Async)");
    }

    // verify the required parameter 'addReplicationRegionsRequest' is set
    if (addReplicationRegionsRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'addReplicationRegionsRequest' when calling addReplicationRegions(Async)");
    }

    // The optional headers are not checked and may be null.
    Call localVarCall =
        addReplicationRegionsCall(
            id,
            addReplicationRegionsRequest,
            xSFDCCustomerID,
            xCorrelationID,
            _callback);
    return localVarCall;
  }

  /**
   * Adds replication regions.
   *
   * @param id (required) ID of the key.
   * @param addReplicationRegionsRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void addReplicationRegions(
      String id,
      AddReplicationRegionsRequest addReplicationRegionsRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    // Response metadata is dropped. Failures still surface as ApiException from the WithHttpInfo
    // call.
    addReplicationRegionsWithHttpInfo(
        id, addReplicationRegionsRequest, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Adds replication regions.
   *
   * @param id (required) ID of the key.
   * @param addReplicationRegionsRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> addReplicationRegionsWithHttpInfo(
      String id,
      AddReplicationRegionsRequest addReplicationRegionsRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    // The blocking form passes a null callback because it has no progress listener.
    Call call =
        addReplicationRegionsValidateBeforeCall(
            id, addReplicationRegionsRequest, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Adds replication regions. (asynchronously)
   *
   * @param id (required) ID of the key.
   * @param addReplicationRegionsRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call addReplicationRegionsAsync(
      String id,
      AddReplicationRegionsRequest addReplicationRegionsRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    // Validation runs synchronously here, before executeAsync. A missing required argument
    // therefore reaches the caller as an ApiException and never reaches _callback.
    Call call =
        addReplicationRegionsValidateBeforeCall(
            id, addReplicationRegionsRequest, xSFDCCustomerID, xCorrelationID, _callback);
    localVarApiClient.executeAsync(call, _callback);
    // The returned Call is the one handed to executeAsync, so the caller can cancel that request
    // through it.
    return call;
  }

  /**
   * Build call for associateCertificate
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param certificate (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call associateCertificateCall(
      String keyId,
      String versionId,
      Certificate certificate,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced with toString() for the path. Callers that bypass
    // associateCertificateValidateBeforeCall must pass non-null values. Example: keyId k1 and
    // versionId v2 give /v2/keys/k1/versions/v2/certificate if escaping leaves them unchanged.
    // getCertificate uses the same path with GET and disassociateCertificate with DELETE; only the
    // method differs.
    Object localVarPostBody = certificate;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/certificate"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    // As in addReplicationRegionsCall, a null header argument leaves that header out.
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the void blocking form expects no response body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    // Put without a null check, as in addReplicationRegionsCall.
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a PUT with the Certificate as body, on the path shared with getCertificate and
    // disassociateCertificate.
    return localVarApiClient.buildCall(
        localVarPath,
        "PUT",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Nulls are rejected in the order keyId, versionId, certificate. The headers are optional and
   * not checked.
   */
  @SuppressWarnings("rawtypes")
  private Call associateCertificateValidateBeforeCall(
      String keyId,
      String versionId,
      Certificate certificate,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling associateCertificate(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling associateCertificate(Async)");
    }

    // verify the required parameter 'certificate' is set
    if (certificate == null) {
      throw new ApiException(
          "Missing the required parameter 'certificate' when calling associateCertificate(Async)");
    }

    // By this point all three required arguments are non-null, so the toString() calls in
    // associateCertificateCall cannot throw.
    Call localVarCall =
        associateCertificateCall(
            keyId, versionId, certificate, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Associate the provided X509 certificate with a key version
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required) a specific versionId to associate the certificate with
   * @param certificate (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void associateCertificate(
      String keyId,
      String versionId,
      Certificate certificate,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller. The response itself is discarded.
    associateCertificateWithHttpInfo(
        keyId, versionId, certificate, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Associate the provided X509 certificate with a key version
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required) a specific versionId to associate the certificate with
   * @param certificate (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> associateCertificateWithHttpInfo(
      String keyId,
      String versionId,
      Certificate certificate,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        associateCertificateValidateBeforeCall(
            keyId, versionId, certificate, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Associate the provided X509 certificate with a key version (asynchronously)
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required) a specific versionId to associate the certificate with
   * @param certificate (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call associateCertificateAsync(
      String keyId,
      String versionId,
      Certificate certificate,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    // A missing argument throws here, synchronously, before executeAsync, so _callback never sees
    // it.
    Call call =
        associateCertificateValidateBeforeCall(
            keyId, versionId, certificate, xSFDCCustomerID, xCorrelationID, _callback);
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for backupKey
   *
   * @param id (required)
   * @param backupKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call backupKeyCall(
      String id,
      BackupKeyRequest backupKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // id is dereferenced with toString() for the path, so a null must be caught before this
    // builder runs. Example: id k1 gives /v2/keys/k1/backup if escaping leaves it unchanged.
    Object localVarPostBody = backupKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/backup"
            .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // Unlike addReplicationRegions, this asks for JSON because the operation returns a
    // BackupKeyResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the BackupKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null id or a null backupKeyRequest, checking id first.
   */
  @SuppressWarnings("rawtypes")
  private Call backupKeyValidateBeforeCall(
      String id,
      BackupKeyRequest backupKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(
          "Missing the required parameter 'id' when calling backupKey(Async)");
    }

    // verify the required parameter 'backupKeyRequest' is set
    if (backupKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'backupKeyRequest' when calling backupKey(Async)");
    }

    // Both required arguments are known to be non-null here.
    Call localVarCall =
        backupKeyCall(id, backupKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Back up a KMS key.
   *
   * @param id The ID of the key to be backed up. (required)
   * @param backupKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return BackupKeyResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public BackupKeyResponse backupKey(
      String id,
      BackupKeyRequest backupKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<BackupKeyResponse> localVarResp =
        backupKeyWithHttpInfo(id, backupKeyRequest, xSFDCCustomerID, xCorrelationID);
    // getData() returns only the deserialized body. Use backupKeyWithHttpInfo when the status or
    // headers are needed.
    return localVarResp.getData();
  }

  /**
   * Back up a KMS key.
   *
   * @param id The ID of the key to be backed up. (required)
   * @param backupKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;BackupKeyResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<BackupKeyResponse> backupKeyWithHttpInfo(
      String id,
      BackupKeyRequest backupKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        backupKeyValidateBeforeCall(id, backupKeyRequest, xSFDCCustomerID, xCorrelationID, null);
    // The anonymous TypeToken subclass carries the target type to execute, which deserializes the
    // body into a BackupKeyResponse.
    Type localVarReturnType = new TypeToken<BackupKeyResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Back up a KMS key. (asynchronously)
   *
   * @param id The ID of the key to be backed up. (required)
   * @param backupKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call backupKeyAsync(
      String id,
      BackupKeyRequest backupKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<BackupKeyResponse> _callback)
      throws ApiException {

    // Validation throws before executeAsync, so a missing argument reaches the caller directly,
    // not the callback.
    Call call =
        backupKeyValidateBeforeCall(
            id, backupKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    // The type must match the callback's type parameter, BackupKeyResponse, so the callback
    // receives the model it declares.
    Type localVarReturnType = new TypeToken<BackupKeyResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for clone
   *
   * @param keyId (required)
   * @param cloneKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call cloneCall(
      String keyId,
      CloneKeyRequest cloneKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId, which the parameter docs allow to be an alias, goes into the path as given. A null
    // keyId throws NullPointerException at toString() below.
    Object localVarPostBody = cloneKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/clone"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a Key.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the CloneKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null keyId first, then a null cloneKeyRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call cloneValidateBeforeCall(
      String keyId,
      CloneKeyRequest cloneKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling clone(Async)");
    }

    // verify the required parameter 'cloneKeyRequest' is set
    if (cloneKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'cloneKeyRequest' when calling clone(Async)");
    }

    Call localVarCall =
        cloneCall(keyId, cloneKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Clone a key.
   *
   * @param keyId (required) keyId or alias of key to be cloned
   * @param cloneKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return Key
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public Key clone(
      String keyId,
      CloneKeyRequest cloneKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<Key> localVarResp =
        cloneWithHttpInfo(keyId, cloneKeyRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized Key. Use cloneWithHttpInfo for the status and headers.
    return localVarResp.getData();
  }

  /**
   * Clone a key.
   *
   * @param keyId (required) keyId or alias of key to be cloned
   * @param cloneKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Key&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Key> cloneWithHttpInfo(
      String keyId,
      CloneKeyRequest cloneKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        cloneValidateBeforeCall(keyId, cloneKeyRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a Key.
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Clone a key. (asynchronously)
   *
   * @param keyId (required) keyId or alias of key to be cloned
   * @param cloneKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call cloneAsync(
      String keyId,
      CloneKeyRequest cloneKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Key> _callback)
      throws ApiException {

    // Validation runs before executeAsync, so null arguments throw here instead of reaching the
    // callback.
    Call call =
        cloneValidateBeforeCall(
            keyId, cloneKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for createKey
   *
   * @param createKeyRequest Specifies details for key creation. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param unique (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call createKeyCall(
      CreateKeyRequest createKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean unique,
      final ApiCallback _callback)
      throws ApiException {
    // There are no path variables. findKeys uses the same /v2/keys path with GET, so the method
    // alone selects the operation.
    Object localVarPostBody = createKeyRequest;

    // create path and map variables
    String localVarPath = "/v2/keys";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // unique is sent only when non-null. Boolean.FALSE is still sent, so null and false produce
    // different requests.
    if (unique != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("unique", unique));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is the created Key.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the CreateKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only createKeyRequest is required. unique and both headers may be null.
   */
  @SuppressWarnings("rawtypes")
  private Call createKeyValidateBeforeCall(
      CreateKeyRequest createKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean unique,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'createKeyRequest' is set
    if (createKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'createKeyRequest' when calling createKey(Async)");
    }

    // createKeyRequest is non-null here. No toString() is called on any argument in createKeyCall,
    // so the nullable ones cannot throw.
    Call localVarCall =
        createKeyCall(createKeyRequest, xSFDCCustomerID, xCorrelationID, unique, _callback);
    return localVarCall;
  }

  /**
   * Create the key described by a CreateKeyRequest.
   *
   * @param createKeyRequest Specifies details for key creation. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param unique (optional)
   * @return Key
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public Key createKey(
      CreateKeyRequest createKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean unique)
      throws ApiException {
    ApiResponse<Key> localVarResp =
        createKeyWithHttpInfo(createKeyRequest, xSFDCCustomerID, xCorrelationID, unique);
    // Returns only the created Key. Use createKeyWithHttpInfo for the status and headers.
    return localVarResp.getData();
  }

  /**
   * Create the key described by a CreateKeyRequest.
   *
   * @param createKeyRequest Specifies details for key creation. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param unique (optional)
   * @return ApiResponse&lt;Key&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Key> createKeyWithHttpInfo(
      CreateKeyRequest createKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean unique)
      throws ApiException {
    Call call =
        createKeyValidateBeforeCall(
            createKeyRequest, xSFDCCustomerID, xCorrelationID, unique, null);
    // The TypeToken tells execute to deserialize the body into a Key.
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Create the key described by a CreateKeyRequest. (asynchronously)
   *
   * @param createKeyRequest Specifies details for key creation. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param unique (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call createKeyAsync(
      CreateKeyRequest createKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean unique,
      final ApiCallback<Key> _callback)
      throws ApiException {

    // A null createKeyRequest throws here, before executeAsync.
    Call call =
        createKeyValidateBeforeCall(
            createKeyRequest, xSFDCCustomerID, xCorrelationID, unique, _callback);
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for createKeyAcl
   *
   * @param id The ID of the key on which to set the ACL. (required)
   * @param createAclRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call createKeyAclCall(
      String id,
      CreateAclRequest createAclRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // id is dereferenced for the path. getKeyAcls reads the same /v2/keys/{id}/acls path with GET.
    Object localVarPostBody = createAclRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/acls".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is an ACLInfo.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the CreateAclRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null id first, then a null createAclRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call createKeyAclValidateBeforeCall(
      String id,
      CreateAclRequest createAclRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(
          "Missing the required parameter 'id' when calling createKeyAcl(Async)");
    }

    // verify the required parameter 'createAclRequest' is set
    if (createAclRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'createAclRequest' when calling createKeyAcl(Async)");
    }

    Call localVarCall =
        createKeyAclCall(id, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Create a key ACL
   *
   * @param id The ID of the key on which to set the ACL. (required)
   * @param createAclRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ACLInfo
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ACLInfo createKeyAcl(
      String id,
      CreateAclRequest createAclRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<ACLInfo> localVarResp =
        createKeyAclWithHttpInfo(id, createAclRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized ACLInfo.
    return localVarResp.getData();
  }

  /**
   * Create a key ACL
   *
   * @param id The ID of the key on which to set the ACL. (required)
   * @param createAclRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;ACLInfo&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<ACLInfo> createKeyAclWithHttpInfo(
      String id,
      CreateAclRequest createAclRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        createKeyAclValidateBeforeCall(id, createAclRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into an ACLInfo.
    Type localVarReturnType = new TypeToken<ACLInfo>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Create a key ACL (asynchronously)
   *
   * @param id The ID of the key on which to set the ACL. (required)
   * @param createAclRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call createKeyAclAsync(
      String id,
      CreateAclRequest createAclRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<ACLInfo> _callback)
      throws ApiException {

    // Validation runs synchronously, before executeAsync.
    Call call =
        createKeyAclValidateBeforeCall(
            id, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<ACLInfo>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for decrypt
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param decryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call decryptCall(
      String keyId,
      String versionId,
      DecryptRequest decryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced for the path. encrypt, sign and generateContentKey
    // use the same two-segment prefix and differ only in the last segment. Example: keyId k1 and
    // versionId v2 give /v2/keys/k1/versions/v2/decrypt if escaping leaves them unchanged.
    Object localVarPostBody = decryptRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/decrypt"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a DecryptResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the DecryptRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order keyId, versionId, decryptRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call decryptValidateBeforeCall(
      String keyId,
      String versionId,
      DecryptRequest decryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException("Missing the required parameter 'keyId' when calling decrypt(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling decrypt(Async)");
    }

    // verify the required parameter 'decryptRequest' is set
    if (decryptRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'decryptRequest' when calling decrypt(Async)");
    }

    // All three required arguments are non-null here.
    Call localVarCall =
        decryptCall(
            keyId, versionId, decryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Decrypt ciphertext
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to decrypt with (required)
   * @param decryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return DecryptResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public DecryptResponse decrypt(
      String keyId,
      String versionId,
      DecryptRequest decryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<DecryptResponse> localVarResp =
        decryptWithHttpInfo(keyId, versionId, decryptRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized DecryptResponse.
    return localVarResp.getData();
  }

  /**
   * Decrypt ciphertext
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to decrypt with (required)
   * @param decryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;DecryptResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<DecryptResponse> decryptWithHttpInfo(
      String keyId,
      String versionId,
      DecryptRequest decryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        decryptValidateBeforeCall(
            keyId, versionId, decryptRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a DecryptResponse.
    Type localVarReturnType = new TypeToken<DecryptResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Decrypt ciphertext (asynchronously)
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to decrypt with (required)
   * @param decryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call decryptAsync(
      String keyId,
      String versionId,
      DecryptRequest decryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<DecryptResponse> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync, so the callback never sees it.
    Call call =
        decryptValidateBeforeCall(
            keyId, versionId, decryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<DecryptResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for deleteKey
   *
   * @param id (required)
   * @param hard (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call deleteKeyCall(
      String id,
      String hard,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // This operation has no request model. A bare Object is passed where other operations pass
    // theirs. describeKey (GET) and patchKey (PATCH) share the /v2/keys/{id} path, so the method
    // alone selects the operation.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // hard is a String, not a Boolean, and goes into the query as given. The null check matters
    // only when this builder is called directly, because the validating path has already rejected
    // a null hard.
    if (hard != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("hard", hard));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because no request model is sent. The null-tolerant put below
    // still adds the header key.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a DELETE on the key itself. Compare retireKeyVersion, which deletes a single
    // version.
    return localVarApiClient.buildCall(
        localVarPath,
        "DELETE",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Unlike retireKeyVersion, hard is required here, so a null hard is rejected before any request
   * is built.
   */
  @SuppressWarnings("rawtypes")
  private Call deleteKeyValidateBeforeCall(
      String id,
      String hard,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException("Missing the required parameter 'id' when calling deleteKey(Async)");
    }

    // verify the required parameter 'hard' is set
    if (hard == null) {
      throw new ApiException("Missing the required parameter 'hard' when calling deleteKey(Async)");
    }

    // id and hard are both non-null here, so the hard query parameter is always sent on this path.
    Call localVarCall =
        deleteKeyCall(id, hard, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Delete key
   *
   * @param id Key ID or alias of key to be deleted (required)
   * @param hard Hard Delete (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void deleteKey(String id, String hard, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller.
    deleteKeyWithHttpInfo(id, hard, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Delete key
   *
   * @param id Key ID or alias of key to be deleted (required)
   * @param hard Hard Delete (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> deleteKeyWithHttpInfo(
      String id, String hard, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
    // The blocking form passes a null callback.
    Call call = deleteKeyValidateBeforeCall(id, hard, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Delete key (asynchronously)
   *
   * @param id Key ID or alias of key to be deleted (required)
   * @param hard Hard Delete (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call deleteKeyAsync(
      String id,
      String hard,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    // Validation throws before executeAsync.
    Call call =
        deleteKeyValidateBeforeCall(id, hard, xSFDCCustomerID, xCorrelationID, _callback);
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for deleteKeyAcl
   *
   * @param id The ID of the key on which to delete the ACL. (required)
   * @param aclId The ID of the ACL to delete. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call deleteKeyAclCall(
      String id,
      String aclId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model, so a bare Object is passed as body. id and aclId are both
    // dereferenced for the path. Example: id k1 and aclId a1 give /v2/keys/k1/acls/a1 if escaping
    // leaves them unchanged.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/acls/{aclId}"
            .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()))
            .replaceAll("\\{aclId\\}", localVarApiClient.escapeString(aclId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because no request model is sent.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This DELETE removes one ACL entry. createKeyAcl and getKeyAcls work on the parent /acls
    // path.
    return localVarApiClient.buildCall(
        localVarPath,
        "DELETE",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null id first, then a null aclId.
   */
  @SuppressWarnings("rawtypes")
  private Call deleteKeyAclValidateBeforeCall(
      String id,
      String aclId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(
          "Missing the required parameter 'id' when calling deleteKeyAcl(Async)");
    }

    // verify the required parameter 'aclId' is set
    if (aclId == null) {
      throw new ApiException(
          "Missing the required parameter 'aclId' when calling deleteKeyAcl(Async)");
    }

    Call localVarCall =
        deleteKeyAclCall(id, aclId, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Delete key access control list entry
   *
   * @param id The ID of the key on which to delete the ACL. (required)
   * @param aclId The ID of the ACL to delete. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void deleteKeyAcl(String id, String aclId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller.
    deleteKeyAclWithHttpInfo(id, aclId, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Delete key access control list entry
   *
   * @param id The ID of the key on which to delete the ACL. (required)
   * @param aclId The ID of the ACL to delete. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> deleteKeyAclWithHttpInfo(
      String id, String aclId, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
    Call call = deleteKeyAclValidateBeforeCall(id, aclId, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Delete key access control list entry (asynchronously)
   *
   * @param id The ID of the key on which to delete the ACL. (required)
   * @param aclId The ID of the ACL to delete. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call deleteKeyAclAsync(
      String id,
      String aclId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    // Validation throws before executeAsync.
    Call call =
        deleteKeyAclValidateBeforeCall(id, aclId, xSFDCCustomerID, xCorrelationID, _callback);
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for describeKey
   *
   * @param id (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call describeKeyCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. This GET shares /v2/keys/{id} with deleteKey and patchKey.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // retired is sent only when non-null. FALSE is still sent, so null and false are different
    // requests.
    if (retired != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("retired", retired));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a Key.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only id is required. retired and both headers may be null.
   */
  @SuppressWarnings("rawtypes")
  private Call describeKeyValidateBeforeCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(
          "Missing the required parameter 'id' when calling describeKey(Async)");
    }

    // id is non-null here, and retired is never dereferenced, so a null retired is safe to pass
    // on.
    Call localVarCall = describeKeyCall(id, xSFDCCustomerID, xCorrelationID, retired, _callback);
    return localVarCall;
  }

  /**
   * Describe key.
   *
   * @param id ID or alias of key to describe (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @return Key
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public Key describeKey(String id, String xSFDCCustomerID, String xCorrelationID, Boolean retired)
      throws ApiException {
    ApiResponse<Key> localVarResp =
        describeKeyWithHttpInfo(id, xSFDCCustomerID, xCorrelationID, retired);
    // Returns only the deserialized Key.
    return localVarResp.getData();
  }

  /**
   * Describe key.
   *
   * @param id ID or alias of key to describe (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @return ApiResponse&lt;Key&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Key> describeKeyWithHttpInfo(
      String id, String xSFDCCustomerID, String xCorrelationID, Boolean retired)
      throws ApiException {
    Call call = describeKeyValidateBeforeCall(id, xSFDCCustomerID, xCorrelationID, retired, null);
    // The TypeToken tells execute to deserialize the body into a Key.
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Describe key. (asynchronously)
   *
   * @param id ID or alias of key to describe (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call describeKeyAsync(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      final ApiCallback<Key> _callback)
      throws ApiException {

    // A null id throws here, before executeAsync.
    Call call =
        describeKeyValidateBeforeCall(id, xSFDCCustomerID, xCorrelationID, retired, _callback);
    Type localVarReturnType = new TypeToken<Key>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for describeKeyVersion
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call describeKeyVersionCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      Boolean plaintext,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. patchKeyVersion (PATCH) and retireKeyVersion (DELETE) share
    // /v2/keys/{keyId}/versions/{versionId}.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // retired and plaintext are independent, and each is added only when non-null. Example:
    // retired TRUE with plaintext null adds only the retired pair. FALSE is sent like any other
    // value.
    if (retired != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("retired", retired));
    if (plaintext != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("plaintext", plaintext));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a KeyVersion.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only keyId and versionId are required, and keyId is checked first. The Boolean flags may be
   * null.
   */
  @SuppressWarnings("rawtypes")
  private Call describeKeyVersionValidateBeforeCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      Boolean plaintext,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling describeKeyVersion(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling describeKeyVersion(Async)");
    }

    // The two Boolean arguments are adjacent and must stay in the order retired, plaintext.
    // Swapping them still compiles.
    Call localVarCall =
        describeKeyVersionCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, retired, plaintext, _callback);
    return localVarCall;
  }

  /**
   * Describe key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @return KeyVersion
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public KeyVersion describeKeyVersion(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      Boolean plaintext)
      throws ApiException {
    ApiResponse<KeyVersion> localVarResp =
        describeKeyVersionWithHttpInfo(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, retired, plaintext);
    // Returns only the deserialized KeyVersion.
    return localVarResp.getData();
  }

  /**
   * Describe key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @return ApiResponse&lt;KeyVersion&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<KeyVersion> describeKeyVersionWithHttpInfo(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      Boolean plaintext)
      throws ApiException {
    Call call =
        describeKeyVersionValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, retired, plaintext, null);
    // The TypeToken tells execute to deserialize the body into a KeyVersion.
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Describe key version. (asynchronously)
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param retired (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call describeKeyVersionAsync(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean retired,
      Boolean plaintext,
      final ApiCallback<KeyVersion> _callback)
      throws ApiException {

    // A missing keyId or versionId throws here, before executeAsync.
    Call call =
        describeKeyVersionValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, retired, plaintext, _callback);
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for disassociateCertificate
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call disassociateCertificateCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. This DELETE shares the certificate path with associateCertificate
    // (PUT) and getCertificate (GET).
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/certificate"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because no request model is sent.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "DELETE",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null keyId first, then a null versionId.
   */
  @SuppressWarnings("rawtypes")
  private Call disassociateCertificateValidateBeforeCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling disassociateCertificate(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling disassociateCertificate(Async)");
    }

    Call localVarCall =
        disassociateCertificateCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Removes the X509 certificate associated with a key version.
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void disassociateCertificate(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller.
    disassociateCertificateWithHttpInfo(keyId, versionId, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Removes the X509 certificate associated with a key version.
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> disassociateCertificateWithHttpInfo(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    Call call =
        disassociateCertificateValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Removes the X509 certificate associated with a key version. (asynchronously)
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call disassociateCertificateAsync(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    Call call =
        disassociateCertificateValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    // Validation has already run synchronously, so only request failures reach _callback.
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for encrypt
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param encryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call encryptCall(
      String keyId,
      String versionId,
      EncryptRequest encryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced for the path. versionId may be the literal
    // current, which is placed as a path segment like any other ID. Example: keyId k1 with
    // versionId current gives /v2/keys/k1/versions/current/encrypt if escaping leaves them
    // unchanged.
    Object localVarPostBody = encryptRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/encrypt"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is an EncryptResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the EncryptRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order keyId, versionId, encryptRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call encryptValidateBeforeCall(
      String keyId,
      String versionId,
      EncryptRequest encryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException("Missing the required parameter 'keyId' when calling encrypt(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling encrypt(Async)");
    }

    // verify the required parameter 'encryptRequest' is set
    if (encryptRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'encryptRequest' when calling encrypt(Async)");
    }

    // All three required arguments are non-null here.
    Call localVarCall =
        encryptCall(
            keyId, versionId, encryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Encrypt plaintext
   *
   * @param keyId ID or alias of key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param encryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return EncryptResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public EncryptResponse encrypt(
      String keyId,
      String versionId,
      EncryptRequest encryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<EncryptResponse> localVarResp =
        encryptWithHttpInfo(keyId, versionId, encryptRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized EncryptResponse.
    return localVarResp.getData();
  }

  /**
   * Encrypt plaintext
   *
   * @param keyId ID or alias of key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param encryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;EncryptResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<EncryptResponse> encryptWithHttpInfo(
      String keyId,
      String versionId,
      EncryptRequest encryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        encryptValidateBeforeCall(
            keyId, versionId, encryptRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into an EncryptResponse.
    Type localVarReturnType = new TypeToken<EncryptResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Encrypt plaintext (asynchronously)
   *
   * @param keyId ID or alias of key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param encryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call encryptAsync(
      String keyId,
      String versionId,
      EncryptRequest encryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<EncryptResponse> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        encryptValidateBeforeCall(
            keyId, versionId, encryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<EncryptResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for findKeys
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param tag Key tag(s) to search/filter results (optional)
   * @param token Next, Back, or current start point on a get all keys (optional)
   * @param maxresults Max number of results to return on a get all keys (optional)
   * @param retired Filter for Retired keys (optional)
   * @param role role to search/filter by (optional)
   * @param host machine host to search/filter by (optional)
   * @param cluster machine cluster to search/filter by (optional)
   * @param customerid machine customer id to search/filter by (optional)
   * @param cloudaccount machine cloudaccount id to search/filter by (optional)
   * @param cloudrole machine cloudrole id to search/filter by (optional)
   * @param kingdom machine kingdom to search/filter by (optional)
   * @param service machine service to search/filter by (optional)
   * @param serviceinstance machine serviceinstance to search/filter by (optional)
   * @param subservice machine subservice to search/filter by (optional)
   * @param namespace machine namespace to search/filter by (optional)
   * @param cell machine cell to search/filter by (optional)
   * @param falconinstance machine falconinstance to search/filter by (optional)
   * @param environment machine environment to search/filter by (optional)
   * @param hostname machine hostname to search/filter by (optional)
   * @param functionaldomain machine functionaldomain to search/filter by (optional)
   * @param functionaldomaininstance machine functionaldomaininstance to search/filter by (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call findKeysCall(
      String xSFDCCustomerID,
      String xCorrelationID,
      String tag,
      String token,
      Integer maxresults,
      Boolean retired,
      String role,
      String host,
      String cluster,
      String customerid,
      String cloudaccount,
      String cloudrole,
      String kingdom,
      String service,
      String serviceinstance,
      String subservice,
      String namespace,
      String cell,
      String falconinstance,
      String environment,
      String hostname,
      String functionaldomain,
      String functionaldomaininstance,
      final ApiCallback _callback)
      throws ApiException {
    // Nothing here is required, so every filter may be null. With all of them null the request is
    // a bare GET /v2/keys, on the same path createKey uses with POST.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath = "/v2/keys";

    // Each filter is appended only when non-null, in a fixed order, so the server sees exactly the
    // filters that were passed.
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    if (tag != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("tag", tag));
    if (token != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));
    // maxresults is not range-checked. Zero or negative values are sent unchanged.
    if (maxresults != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
    // retired is sent only when non-null. FALSE is still sent, so null and false are different
    // requests.
    if (retired != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("retired", retired));
    if (role != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("role", role));
    if (host != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("host", host));
    if (cluster != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("cluster", cluster));
    if (customerid != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("customerid", customerid));
    if (cloudaccount != null)
      localVarQueryParams.addAll(
          localVarApiClient.parameterToPair("cloudaccount", cloudaccount));
    if (cloudrole != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("cloudrole", cloudrole));
    if (kingdom != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("kingdom", kingdom));
    if (service != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("service", service));
    if (serviceinstance != null)
      localVarQueryParams.addAll(
          localVarApiClient.parameterToPair("serviceinstance", serviceinstance));
    if (subservice != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("subservice", subservice));
    if (namespace != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("namespace", namespace));
    if (cell != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("cell", cell));
    if (falconinstance != null)
      localVarQueryParams.addAll(
          localVarApiClient.parameterToPair("falconinstance", falconinstance));
    if (environment != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("environment", environment));
    if (hostname != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("hostname", hostname));
    if (functionaldomain != null)
      localVarQueryParams.addAll(
          localVarApiClient.parameterToPair("functionaldomain", functionaldomain));
    if (functionaldomaininstance != null)
      localVarQueryParams.addAll(
          localVarApiClient.parameterToPair(
              "functionaldomaininstance", functionaldomaininstance));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This GET is paged through the token and maxresults query parameters set above.
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Performs no checks, since every parameter is optional. It only forwards to findKeysCall.
   */
  @SuppressWarnings("rawtypes")
  private Call findKeysValidateBeforeCall(
      String xSFDCCustomerID,
      String xCorrelationID,
      String tag,
      String token,
      Integer maxresults,
      Boolean retired,
      String role,
      String host,
      String cluster,
      String customerid,
      String cloudaccount,
      String cloudrole,
      String kingdom,
      String service,
      String serviceinstance,
      String subservice,
      String namespace,
      String cell,
      String falconinstance,
      String environment,
      String hostname,
      String functionaldomain,
      String functionaldomaininstance,
      final ApiCallback _callback)
      throws ApiException {

    // The arguments must stay in the same order as findKeysCall's parameters. Almost all of them
    // are String, so a swapped pair compiles and silently filters on the wrong field.
    Call localVarCall =
        findKeysCall(
            xSFDCCustomerID,
            xCorrelationID,
            tag,
            token,
            maxresults,
            retired,
            role,
            host,
            cluster,
            customerid,
            cloudaccount,
            cloudrole,
            kingdom,
            service,
            serviceinstance,
            subservice,
            namespace,
            cell,
            falconinstance,
            environment,
            hostname,
            functionaldomain,
            functionaldomaininstance,
            _callback);
    return localVarCall;
  }

  /**
   * Find keys
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param tag Key tag(s) to search/filter results (optional)
   * @param token Next, Back, or current start point on a get all keys (optional)
   * @param maxresults Max number of results to return on a get all keys (optional)
   * @param retired Filter for Retired keys (optional)
   * @param role role to search/filter by (optional)
   * @param host machine host to search/filter by (optional)
   * @param cluster machine cluster to search/filter by (optional)
   * @param customerid machine customer id to search/filter by (optional)
   * @param cloudaccount machine cloudaccount id to search/filter by (optional)
   * @param cloudrole machine cloudrole id to search/filter by (optional)
   * @param kingdom machine kingdom to search/filter by (optional)
   * @param service machine service to search/filter by (optional)
   * @param serviceinstance machine serviceinstance to search/filter by (optional)
   * @param subservice machine subservice to search/filter by (optional)
   * @param namespace machine namespace to search/filter by (optional)
   * @param cell machine cell to search/filter by (optional)
   * @param falconinstance machine falconinstance to search/filter by (optional)
   * @param environment machine environment to search/filter by (optional)
   * @param hostname machine hostname to search/filter by (optional)
   * @param functionaldomain machine functionaldomain to search/filter by (optional)
   * @param functionaldomaininstance machine functionaldomaininstance to search/filter by (optional)
   * @return FindKeysList
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public FindKeysList findKeys(
      String xSFDCCustomerID,
      String xCorrelationID,
      String tag,
      String token,
      Integer maxresults,
      Boolean retired,
      String role,
      String host,
      String cluster,
      String customerid,
      String cloudaccount,
      String cloudrole,
      String kingdom,
      String service,
      String serviceinstance,
      String subservice,
      String namespace,
      String cell,
      String falconinstance,
      String environment,
      String hostname,
      String functionaldomain,
      String functionaldomaininstance)
      throws ApiException {
    // Same ordering rule as in findKeysValidateBeforeCall. A swapped String argument compiles
    // silently.
    ApiResponse<FindKeysList> localVarResp =
        findKeysWithHttpInfo(
            xSFDCCustomerID,
            xCorrelationID,
            tag,
            token,
            maxresults,
            retired,
            role,
            host,
            cluster,
            customerid,
            cloudaccount,
            cloudrole,
            kingdom,
            service,
            serviceinstance,
            subservice,
            namespace,
            cell,
            falconinstance,
            environment,
            hostname,
            functionaldomain,
            functionaldomaininstance);
    // Returns only the deserialized FindKeysList.
    return localVarResp.getData();
  }

  /**
   * Find keys
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param tag Key tag(s) to search/filter results (optional)
   * @param token Next, Back, or current start point on a get all keys (optional)
   * @param maxresults Max number of results to return on a get all keys (optional)
   * @param retired Filter for Retired keys (optional)
   * @param role role to search/filter by (optional)
   * @param host machine host to search/filter by (optional)
   * @param cluster machine cluster to search/filter by (optional)
   * @param customerid machine customer id to search/filter by (optional)
   * @param cloudaccount machine cloudaccount id to search/filter by (optional)
   * @param cloudrole machine cloudrole id to search/filter by (optional)
   * @param kingdom machine kingdom to search/filter by (optional)
   * @param service machine service to search/filter by (optional)
   * @param serviceinstance machine serviceinstance to search/filter by (optional)
   * @param subservice machine subservice to search/filter by (optional)
   * @param namespace machine namespace to search/filter by (optional)
   * @param cell machine cell to search/filter by (optional)
   * @param falconinstance machine falconinstance to search/filter by (optional)
   * @param environment machine environment to search/filter by (optional)
   * @param hostname machine hostname to search/filter by (optional)
   * @param functionaldomain machine functionaldomain to search/filter by (optional)
   * @param functionaldomaininstance machine functionaldomaininstance to search/filter by (optional)
   * @return ApiResponse&lt;FindKeysList&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<FindKeysList> findKeysWithHttpInfo(
      String xSFDCCustomerID,
      String xCorrelationID,
      String tag,
      String token,
      Integer maxresults,
      Boolean retired,
      String role,
      String host,
      String cluster,
      String customerid,
      String cloudaccount,
      String cloudrole,
      String kingdom,
      String service,
      String serviceinstance,
      String subservice,
      String namespace,
      String cell,
      String falconinstance,
      String environment,
      String hostname,
      String functionaldomain,
      String functionaldomaininstance)
      throws ApiException {
    // The argument order mirrors findKeysValidateBeforeCall, and the final null is the callback.
    Call call =
        findKeysValidateBeforeCall(
            xSFDCCustomerID,
            xCorrelationID,
            tag,
            token,
            maxresults,
            retired,
            role,
            host,
            cluster,
            customerid,
            cloudaccount,
            cloudrole,
            kingdom,
            service,
            serviceinstance,
            subservice,
            namespace,
            cell,
            falconinstance,
            environment,
            hostname,
            functionaldomain,
            functionaldomaininstance,
            null);
    // The TypeToken tells execute to deserialize the body into a FindKeysList.
    Type localVarReturnType = new TypeToken<FindKeysList>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Find keys (asynchronously)
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param tag Key tag(s) to search/filter results (optional)
   * @param token Next, Back, or current start point on a get all keys (optional)
   * @param maxresults Max number of results to return on a get all keys (optional)
   * @param retired Filter for Retired keys (optional)
   * @param role role to search/filter by (optional)
   * @param host machine host to search/filter by (optional)
   * @param cluster machine cluster to search/filter by (optional)
   * @param customerid machine customer id to search/filter by (optional)
   * @param cloudaccount machine cloudaccount id to search/filter by (optional)
   * @param cloudrole machine cloudrole id to search/filter by (optional)
   * @param kingdom machine kingdom to search/filter by (optional)
   * @param service machine service to search/filter by (optional)
   * @param serviceinstance machine serviceinstance to search/filter by (optional)
   * @param subservice machine subservice to search/filter by (optional)
   * @param namespace machine namespace to search/filter by (optional)
   * @param cell machine cell to search/filter by (optional)
   * @param falconinstance machine falconinstance to search/filter by (optional)
   * @param environment machine environment to search/filter by (optional)
   * @param hostname machine hostname to search/filter by (optional)
   * @param functionaldomain machine functionaldomain to search/filter by (optional)
   * @param functionaldomaininstance machine functionaldomaininstance to search/filter by (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call findKeysAsync(
      String xSFDCCustomerID,
      String xCorrelationID,
      String tag,
      String token,
      Integer maxresults,
      Boolean retired,
      String role,
      String host,
      String cluster,
      String customerid,
      String cloudaccount,
      String cloudrole,
      String kingdom,
      String service,
      String serviceinstance,
      String subservice,
      String namespace,
      String cell,
      String falconinstance,
      String environment,
      String hostname,
      String functionaldomain,
      String functionaldomaininstance,
      final ApiCallback<FindKeysList> _callback)
      throws ApiException {

    // Nothing is validated, so this only builds the call. Failures arrive through _callback or
    // from executeAsync.
    Call call =
        findKeysValidateBeforeCall(
            xSFDCCustomerID,
            xCorrelationID,
            tag,
            token,
            maxresults,
            retired,
            role,
            host,
            cluster,
            customerid,
            cloudaccount,
            cloudrole,
            kingdom,
            service,
            serviceinstance,
            subservice,
            namespace,
            cell,
            falconinstance,
            environment,
            hostname,
            functionaldomain,
            functionaldomaininstance,
            _callback);
    Type localVarReturnType = new TypeToken<FindKeysList>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for generateContentKey
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param generateContentKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call generateContentKeyCall(
      String keyId,
      String versionId,
      GenerateContentKeyRequest generateContentKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced for the path. versionId may be current, as with
    // encrypt. Example: keyId k1 with versionId current gives
    // /v2/keys/k1/versions/current/contentkey if escaping leaves them unchanged.
    Object localVarPostBody = generateContentKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/contentkey"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a GenerateContentKeyResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the GenerateContentKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order keyId, versionId, generateContentKeyRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call generateContentKeyValidateBeforeCall(
      String keyId,
      String versionId,
      GenerateContentKeyRequest generateContentKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling generateContentKey(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling generateContentKey(Async)");
    }

    // verify the required parameter 'generateContentKeyRequest' is set
    if (generateContentKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'generateContentKeyRequest' when calling generateContentKey(Async)");
    }

    // All three required arguments are non-null here.
    Call localVarCall =
        generateContentKeyCall(
            keyId,
            versionId,
            generateContentKeyRequest,
            xSFDCCustomerID,
            xCorrelationID,
            _callback);
    return localVarCall;
  }

  /**
   * Asks KMS to generate a content key under the given key version.
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param generateContentKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return GenerateContentKeyResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public GenerateContentKeyResponse generateContentKey(
      String keyId,
      String versionId,
      GenerateContentKeyRequest generateContentKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<GenerateContentKeyResponse> localVarResp =
        generateContentKeyWithHttpInfo(
            keyId, versionId, generateContentKeyRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized GenerateContentKeyResponse.
    return localVarResp.getData();
  }

  /**
   * Asks KMS to generate a content key under the given key version.
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param generateContentKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;GenerateContentKeyResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<GenerateContentKeyResponse> generateContentKeyWithHttpInfo(
      String keyId,
      String versionId,
      GenerateContentKeyRequest generateContentKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        generateContentKeyValidateBeforeCall(
            keyId, versionId, generateContentKeyRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a GenerateContentKeyResponse.
    Type localVarReturnType = new TypeToken<GenerateContentKeyResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Asks KMS to generate a content key under the given key version. (asynchronously)
   *
   * @param keyId ID or alias of encryption key (required)
   * @param versionId Specific version to encrypt with, or use &#39;current&#39; for current version
   *     (required)
   * @param generateContentKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call generateContentKeyAsync(
      String keyId,
      String versionId,
      GenerateContentKeyRequest generateContentKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<GenerateContentKeyResponse> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        generateContentKeyValidateBeforeCall(
            keyId,
            versionId,
            generateContentKeyRequest,
            xSFDCCustomerID,
            xCorrelationID,
            _callback);
    Type localVarReturnType = new TypeToken<GenerateContentKeyResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for getCertificate
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call getCertificateCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. This GET shares the certificate path with associateCertificate
    // (PUT) and disassociateCertificate (DELETE).
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/certificate"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a Certificate.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null keyId first, then a null versionId.
   */
  @SuppressWarnings("rawtypes")
  private Call getCertificateValidateBeforeCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling getCertificate(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling getCertificate(Async)");
    }

    Call localVarCall =
        getCertificateCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Gets the X509 certificate associated with a key version, if any.
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return Certificate
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public Certificate getCertificate(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    ApiResponse<Certificate> localVarResp =
        getCertificateWithHttpInfo(keyId, versionId, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized Certificate.
    return localVarResp.getData();
  }

  /**
   * Gets the X509 certificate associated with a key version, if any.
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Certificate&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Certificate> getCertificateWithHttpInfo(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    Call call = getCertificateValidateBeforeCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a Certificate.
    Type localVarReturnType = new TypeToken<Certificate>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Gets the X509 certificate associated with a key version, if any. (asynchronously)
   *
   * @param keyId (required) the keyId containing key material
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call getCertificateAsync(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Certificate> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        getCertificateValidateBeforeCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<Certificate>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for getKeyAcls
   *
   * @param id The ID of the key whose ACLs is to be returned. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param deleted (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call getKeyAclsCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean deleted,
      Integer maxresults,
      String token,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. This GET reads the /v2/keys/{id}/acls path that createKeyAcl
    // posts to.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/acls".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // deleted, maxresults and token are each added only when non-null. A FALSE deleted is still
    // sent.
    if (deleted != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("deleted", deleted));
    // maxresults is not range-checked. Zero or negative values are sent unchanged.
    if (maxresults != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
    if (token != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is an AccessControlInfoList.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only id is required. The filter and paging arguments may be null.
   */
  @SuppressWarnings("rawtypes")
  private Call getKeyAclsValidateBeforeCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean deleted,
      Integer maxresults,
      String token,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException(
          "Missing the required parameter 'id' when calling getKeyAcls(Async)");
    }

    // The argument order must match getKeyAclsCall: deleted, maxresults, token.
    Call localVarCall =
        getKeyAclsCall(id, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
    return localVarCall;
  }

  /**
   * Get key access control list
   *
   * @param id The ID of the key whose ACLs is to be returned. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param deleted (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @return AccessControlInfoList
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public AccessControlInfoList getKeyAcls(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean deleted,
      Integer maxresults,
      String token)
      throws ApiException {
    ApiResponse<AccessControlInfoList> localVarResp =
        getKeyAclsWithHttpInfo(id, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token);
    // Returns only the deserialized AccessControlInfoList.
    return localVarResp.getData();
  }

  /**
   * Get key access control list
   *
   * @param id The ID of the key whose ACLs is to be returned. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param deleted (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @return ApiResponse&lt;AccessControlInfoList&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<AccessControlInfoList> getKeyAclsWithHttpInfo(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean deleted,
      Integer maxresults,
      String token)
      throws ApiException {
    Call call =
        getKeyAclsValidateBeforeCall(
            id, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, null);
    // The TypeToken tells execute to deserialize the body into an AccessControlInfoList.
    Type localVarReturnType = new TypeToken<AccessControlInfoList>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Get key access control list (asynchronously)
   *
   * @param id The ID of the key whose ACLs is to be returned. (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param deleted (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call getKeyAclsAsync(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean deleted,
      Integer maxresults,
      String token,
      final ApiCallback<AccessControlInfoList> _callback)
      throws ApiException {

    // A null id throws here, before executeAsync.
    Call call =
        getKeyAclsValidateBeforeCall(
            id, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
    Type localVarReturnType = new TypeToken<AccessControlInfoList>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for getPublicKey
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call getPublicKeyCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. keyId and versionId are both dereferenced for the path, and
    // versionId may be current.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/publickey"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a PublicKey.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null keyId first, then a null versionId.
   */
  @SuppressWarnings("rawtypes")
  private Call getPublicKeyValidateBeforeCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling getPublicKey(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling getPublicKey(Async)");
    }

    Call localVarCall =
        getPublicKeyCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Gets the public key of an asymmetric key.
   *
   * @param keyId ID or alias of an asymmetric key (required)
   * @param versionId Specific version, or use &#39;current&#39; for current version (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return PublicKey
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public PublicKey getPublicKey(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    ApiResponse<PublicKey> localVarResp =
        getPublicKeyWithHttpInfo(keyId, versionId, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized PublicKey.
    return localVarResp.getData();
  }

  /**
   * Gets the public key of an asymmetric key.
   *
   * @param keyId ID or alias of an asymmetric key (required)
   * @param versionId Specific version, or use &#39;current&#39; for current version (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;PublicKey&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<PublicKey> getPublicKeyWithHttpInfo(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    Call call = getPublicKeyValidateBeforeCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a PublicKey.
    Type localVarReturnType = new TypeToken<PublicKey>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Gets the public key of an asymmetric key. (asynchronously)
   *
   * @param keyId ID or alias of an asymmetric key (required)
   * @param versionId Specific version, or use &#39;current&#39; for current version (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call getPublicKeyAsync(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<PublicKey> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        getPublicKeyValidateBeforeCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<PublicKey>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for getRandomData
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param length The number of bytes to generate. (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call getRandomDataCall(
      String xSFDCCustomerID,
      String xCorrelationID,
      Integer length,
      final ApiCallback _callback)
      throws ApiException {
    // The path /v2/random is fixed and involves no key, so no argument can throw while the path is
    // built.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath = "/v2/random";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // length is not range-checked. A null length leaves the query parameter out; zero or negative
    // values are sent unchanged.
    if (length != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("length", length));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a RandomBytesResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Performs no checks, since every parameter is optional. It only forwards.
   */
  @SuppressWarnings("rawtypes")
  private Call getRandomDataValidateBeforeCall(
      String xSFDCCustomerID, String xCorrelationID, Integer length, final ApiCallback _callback)
      throws ApiException {

    Call localVarCall = getRandomDataCall(xSFDCCustomerID, xCorrelationID, length, _callback);
    return localVarCall;
  }

  /**
   * Returns a random byte string.
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param length The number of bytes to generate. (optional)
   * @return RandomBytesResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public RandomBytesResponse getRandomData(
      String xSFDCCustomerID, String xCorrelationID, Integer length) throws ApiException {
    ApiResponse<RandomBytesResponse> localVarResp =
        getRandomDataWithHttpInfo(xSFDCCustomerID, xCorrelationID, length);
    // Returns only the deserialized RandomBytesResponse.
    return localVarResp.getData();
  }

  /**
   * Returns a random byte string.
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param length The number of bytes to generate. (optional)
   * @return ApiResponse&lt;RandomBytesResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<RandomBytesResponse> getRandomDataWithHttpInfo(
      String xSFDCCustomerID, String xCorrelationID, Integer length) throws ApiException {
    Call call = getRandomDataValidateBeforeCall(xSFDCCustomerID, xCorrelationID, length, null);
    // The TypeToken tells execute to deserialize the body into a RandomBytesResponse.
    Type localVarReturnType = new TypeToken<RandomBytesResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Returns a random byte string. (asynchronously)
   *
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param length The number of bytes to generate. (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call getRandomDataAsync(
      String xSFDCCustomerID,
      String xCorrelationID,
      Integer length,
      final ApiCallback<RandomBytesResponse> _callback)
      throws ApiException {

    // Nothing is validated, so all failures come from the request itself.
    Call call = getRandomDataValidateBeforeCall(xSFDCCustomerID, xCorrelationID, length, _callback);
    Type localVarReturnType = new TypeToken<RandomBytesResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for listKeyVersions
   *
   * @param keyId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param current Whether this returns current versions only (optional)
   * @param retired Whether this returns retired versions or not (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call listKeyVersionsCall(
      String keyId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean current,
      Boolean retired,
      Boolean plaintext,
      Integer maxresults,
      String token,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. keyId is dereferenced for the path. rotateKey posts to the same
    // /versions path under the name {id}.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // current, retired, plaintext, maxresults and token are each added only when non-null.
    // Example: current TRUE with every other filter null adds only the current pair. FALSE is sent
    // like any other value.
    if (current != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("current", current));
    if (retired != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("retired", retired));
    if (plaintext != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("plaintext", plaintext));
    // maxresults is not range-checked. Zero or negative values are sent unchanged.
    if (maxresults != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
    if (token != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a KeyVersionList.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only keyId is required. The three Boolean flags and the paging arguments may be null.
   */
  @SuppressWarnings("rawtypes")
  private Call listKeyVersionsValidateBeforeCall(
      String keyId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean current,
      Boolean retired,
      Boolean plaintext,
      Integer maxresults,
      String token,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling listKeyVersions(Async)");
    }

    // current, retired and plaintext are adjacent Booleans and must keep this order. Swapping them
    // still compiles.
    Call localVarCall =
        listKeyVersionsCall(
            keyId,
            xSFDCCustomerID,
            xCorrelationID,
            current,
            retired,
            plaintext,
            maxresults,
            token,
            _callback);
    return localVarCall;
  }

  /**
   * Get list of key versions
   *
   * @param keyId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param current Whether this returns current versions only (optional)
   * @param retired Whether this returns retired versions or not (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @return KeyVersionList
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public KeyVersionList listKeyVersions(
      String keyId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean current,
      Boolean retired,
      Boolean plaintext,
      Integer maxresults,
      String token)
      throws ApiException {
    // Same ordering rule for the three Boolean flags as in listKeyVersionsValidateBeforeCall.
    ApiResponse<KeyVersionList> localVarResp =
        listKeyVersionsWithHttpInfo(
            keyId,
            xSFDCCustomerID,
            xCorrelationID,
            current,
            retired,
            plaintext,
            maxresults,
            token);
    // Returns only the deserialized KeyVersionList.
    return localVarResp.getData();
  }

  /**
   * Get list of key versions
   *
   * @param keyId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param current Whether this returns current versions only (optional)
   * @param retired Whether this returns retired versions or not (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @return ApiResponse&lt;KeyVersionList&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<KeyVersionList> listKeyVersionsWithHttpInfo(
      String keyId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean current,
      Boolean retired,
      Boolean plaintext,
      Integer maxresults,
      String token)
      throws ApiException {
    Call call =
        listKeyVersionsValidateBeforeCall(
            keyId,
            xSFDCCustomerID,
            xCorrelationID,
            current,
            retired,
            plaintext,
            maxresults,
            token,
            null);
    // The TypeToken tells execute to deserialize the body into a KeyVersionList.
    Type localVarReturnType = new TypeToken<KeyVersionList>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Get list of key versions (asynchronously)
   *
   * @param keyId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param current Whether this returns current versions only (optional)
   * @param retired Whether this returns retired versions or not (optional)
   * @param plaintext Whether this returns plaintext or not (optional)
   * @param maxresults Max number of results to return (optional)
   * @param token Next, Back, or current start point (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call listKeyVersionsAsync(
      String keyId,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean current,
      Boolean retired,
      Boolean plaintext,
      Integer maxresults,
      String token,
      final ApiCallback<KeyVersionList> _callback)
      throws ApiException {

    // A null keyId throws here, before executeAsync.
    Call call =
        listKeyVersionsValidateBeforeCall(
            keyId,
            xSFDCCustomerID,
            xCorrelationID,
            current,
            retired,
            plaintext,
            maxresults,
            token,
            _callback);
    Type localVarReturnType = new TypeToken<KeyVersionList>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for patchKey
   *
   * @param id (required)
   * @param patchKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call patchKeyCall(
      String id,
      PatchKeyRequest patchKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // id is dereferenced for the path. This PATCH shares /v2/keys/{id} with describeKey (GET) and
    // deleteKey (DELETE).
    Object localVarPostBody = patchKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // JSON is the only content type offered for the PatchKeyRequest body.
    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a PATCH with the PatchKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "PATCH",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null id first, then a null patchKeyRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call patchKeyValidateBeforeCall(
      String id,
      PatchKeyRequest patchKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException("Missing the required parameter 'id' when calling patchKey(Async)");
    }

    // verify the required parameter 'patchKeyRequest' is set
    if (patchKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'patchKeyRequest' when calling patchKey(Async)");
    }

    Call localVarCall =
        patchKeyCall(id, patchKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Patch an existing key.
   *
   * @param id Key ID or alias of key to be patched (required)
   * @param patchKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void patchKey(
      String id,
      PatchKeyRequest patchKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller.
    patchKeyWithHttpInfo(id, patchKeyRequest, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Patch an existing key.
   *
   * @param id Key ID or alias of key to be patched (required)
   * @param patchKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> patchKeyWithHttpInfo(
      String id,
      PatchKeyRequest patchKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        patchKeyValidateBeforeCall(id, patchKeyRequest, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Patch an existing key. (asynchronously)
   *
   * @param id Key ID or alias of key to be patched (required)
   * @param patchKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call patchKeyAsync(
      String id,
      PatchKeyRequest patchKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    // Validation throws before executeAsync.
    Call call =
        patchKeyValidateBeforeCall(
            id, patchKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for patchKeyVersion
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param patchKeyVersionRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call patchKeyVersionCall(
      String keyId,
      String versionId,
      PatchKeyVersionRequest patchKeyVersionRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced for the path. This PATCH shares the version path
    // with describeKeyVersion (GET) and retireKeyVersion (DELETE).
    Object localVarPostBody = patchKeyVersionRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a PATCH with the PatchKeyVersionRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "PATCH",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order keyId, versionId, patchKeyVersionRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call patchKeyVersionValidateBeforeCall(
      String keyId,
      String versionId,
      PatchKeyVersionRequest patchKeyVersionRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling patchKeyVersion(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling patchKeyVersion(Async)");
    }

    // verify the required parameter 'patchKeyVersionRequest' is set
    if (patchKeyVersionRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'patchKeyVersionRequest' when calling patchKeyVersion(Async)");
    }

    Call localVarCall =
        patchKeyVersionCall(
            keyId,
            versionId,
            patchKeyVersionRequest,
            xSFDCCustomerID,
            xCorrelationID,
            _callback);
    return localVarCall;
  }

  /**
   * Patch a key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param patchKeyVersionRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void patchKeyVersion(
      String keyId,
      String versionId,
      PatchKeyVersionRequest patchKeyVersionRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    // Only failures are visible to the caller.
    patchKeyVersionWithHttpInfo(
        keyId, versionId, patchKeyVersionRequest, xSFDCCustomerID, xCorrelationID);
  }

  /**
   * Patch a key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param patchKeyVersionRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> patchKeyVersionWithHttpInfo(
      String keyId,
      String versionId,
      PatchKeyVersionRequest patchKeyVersionRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        patchKeyVersionValidateBeforeCall(
            keyId, versionId, patchKeyVersionRequest, xSFDCCustomerID, xCorrelationID, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Patch a key version. (asynchronously)
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param patchKeyVersionRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call patchKeyVersionAsync(
      String keyId,
      String versionId,
      PatchKeyVersionRequest patchKeyVersionRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<Void> _callback)
      throws ApiException {

    Call call =
        patchKeyVersionValidateBeforeCall(
            keyId, versionId, patchKeyVersionRequest, xSFDCCustomerID, xCorrelationID, _callback);
    // Validation has already run synchronously, so only request failures reach _callback.
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for reencrypt
   *
   * @param keyId (required)
   * @param reEncryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call reencryptCall(
      String keyId,
      ReEncryptRequest reEncryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // Only keyId goes into the path. Unlike encrypt there is no version segment, so any version
    // choice has to travel in the ReEncryptRequest body. Example: keyId k1 gives
    // /v2/keys/k1/reencrypt if escaping leaves it unchanged.
    Object localVarPostBody = reEncryptRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/reencrypt"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is an EncryptResponse, the same model encrypt
    // returns.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the ReEncryptRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects a null keyId first, then a null reEncryptRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call reencryptValidateBeforeCall(
      String keyId,
      ReEncryptRequest reEncryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling reencrypt(Async)");
    }

    // verify the required parameter 'reEncryptRequest' is set
    if (reEncryptRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'reEncryptRequest' when calling reencrypt(Async)");
    }

    Call localVarCall =
        reencryptCall(keyId, reEncryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Returns plaintext encrypted under a new key and version.
   *
   * @param keyId ID or alias of key (required)
   * @param reEncryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return EncryptResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public EncryptResponse reencrypt(
      String keyId, ReEncryptRequest reEncryptRequest, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    ApiResponse<EncryptResponse> localVarResp =
        reencryptWithHttpInfo(keyId, reEncryptRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized EncryptResponse.
    return localVarResp.getData();
  }

  /**
   * Returns plaintext encrypted under a new key and version.
   *
   * @param keyId ID or alias of key (required)
   * @param reEncryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;EncryptResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<EncryptResponse> reencryptWithHttpInfo(
      String keyId, ReEncryptRequest reEncryptRequest, String xSFDCCustomerID, String xCorrelationID)
      throws ApiException {
    Call call =
        reencryptValidateBeforeCall(
            keyId, reEncryptRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into an EncryptResponse.
    Type localVarReturnType = new TypeToken<EncryptResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Returns plaintext encrypted under a new key and version. (asynchronously)
   *
   * @param keyId ID or alias of key (required)
   * @param reEncryptRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call reencryptAsync(
      String keyId,
      ReEncryptRequest reEncryptRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<EncryptResponse> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        reencryptValidateBeforeCall(keyId, reEncryptRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<EncryptResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for retireKeyVersion
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param hard (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call retireKeyVersionCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      String hard,
      final ApiCallback _callback)
      throws ApiException {
    // There is no request model. This DELETE shares the version path with describeKeyVersion and
    // patchKeyVersion.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // Here hard is optional. A null hard leaves the parameter out, while deleteKey always sends
    // it.
    if (hard != null) localVarQueryParams.addAll(localVarApiClient.parameterToPair("hard", hard));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // The Accept list is empty because the operation returns no body.
    final String[] localVarAccepts = {};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because no request model is sent.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "DELETE",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only keyId and versionId are required. A null hard is allowed, unlike in deleteKey.
   */
  @SuppressWarnings("rawtypes")
  private Call retireKeyVersionValidateBeforeCall(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      String hard,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException(
          "Missing the required parameter 'keyId' when calling retireKeyVersion(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling retireKeyVersion(Async)");
    }

    // hard is the last argument here but sits before the callback. It is a String like the
    // headers, so a misplaced argument compiles silently.
    Call localVarCall =
        retireKeyVersionCall(keyId, versionId, xSFDCCustomerID, xCorrelationID, hard, _callback);
    return localVarCall;
  }

  /**
   * Retire (delete) a key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param hard (optional)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public void retireKeyVersion(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID, String hard)
      throws ApiException {
    // Only failures are visible to the caller.
    retireKeyVersionWithHttpInfo(keyId, versionId, xSFDCCustomerID, xCorrelationID, hard);
  }

  /**
   * Retire (delete) a key version.
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param hard (optional)
   * @return ApiResponse&lt;Void&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<Void> retireKeyVersionWithHttpInfo(
      String keyId, String versionId, String xSFDCCustomerID, String xCorrelationID, String hard)
      throws ApiException {
    Call call =
        retireKeyVersionValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, hard, null);
    // No return type is passed, which matches the Void result.
    return localVarApiClient.execute(call);
  }

  /**
   * Retire (delete) a key version. (asynchronously)
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param hard (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call retireKeyVersionAsync(
      String keyId,
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      String hard,
      final ApiCallback<Void> _callback)
      throws ApiException {

    Call call =
        retireKeyVersionValidateBeforeCall(
            keyId, versionId, xSFDCCustomerID, xCorrelationID, hard, _callback);
    // Validation has already run synchronously, so only request failures reach _callback.
    localVarApiClient.executeAsync(call, _callback);
    return call;
  }

  /**
   * Build call for retrieveKeyMaterialByVersionId
   *
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call retrieveKeyMaterialByVersionIdCall(
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // The path carries only versionId and no key ID, so the version ID alone has to identify the
    // version. Example: versionId v2 gives /v2/keys/versions/v2 if escaping leaves it unchanged.
    Object localVarPostBody = new Object();

    // create path and map variables
    String localVarPath =
        "/v2/keys/versions/{versionId}"
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a KeyVersion.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    // The Content-Type list is empty because a GET carries no request model.
    final String[] localVarContentTypes = {};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    return localVarApiClient.buildCall(
        localVarPath,
        "GET",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only versionId is required.
   */
  @SuppressWarnings("rawtypes")
  private Call retrieveKeyMaterialByVersionIdValidateBeforeCall(
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling retrieveKeyMaterialByVersionId(Async)");
    }

    Call localVarCall =
        retrieveKeyMaterialByVersionIdCall(versionId, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Retrieve the key version with the given version ID.
   *
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return KeyVersion
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public KeyVersion retrieveKeyMaterialByVersionId(
      String versionId, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
    ApiResponse<KeyVersion> localVarResp =
        retrieveKeyMaterialByVersionIdWithHttpInfo(versionId, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized KeyVersion.
    return localVarResp.getData();
  }

  /**
   * Retrieve the key version with the given version ID.
   *
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;KeyVersion&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<KeyVersion> retrieveKeyMaterialByVersionIdWithHttpInfo(
      String versionId, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
    Call call =
        retrieveKeyMaterialByVersionIdValidateBeforeCall(
            versionId, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a KeyVersion.
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Retrieve the key version with the given version ID. (asynchronously)
   *
   * @param versionId (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call retrieveKeyMaterialByVersionIdAsync(
      String versionId,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<KeyVersion> _callback)
      throws ApiException {

    // A null versionId throws here, before executeAsync.
    Call call =
        retrieveKeyMaterialByVersionIdValidateBeforeCall(
            versionId, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for rotateKey
   *
   * @param id (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param setcurrent Whether or not to make this new version the current version (optional)
   * @param rotateKeyRequest (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call rotateKeyCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean setcurrent,
      RotateKeyRequest rotateKeyRequest,
      final ApiCallback _callback)
      throws ApiException {
    // rotateKeyRequest is optional and never checked, so the body passed to buildCall may be null.
    // The template names its variable {id}, and the pattern must use that same name or the literal
    // braces would stay in the path.
    Object localVarPostBody = rotateKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/versions".replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
    // setcurrent is sent only when non-null. FALSE is still sent, so null and false are different
    // requests.
    if (setcurrent != null)
      localVarQueryParams.addAll(localVarApiClient.parameterToPair("setcurrent", setcurrent));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is the new KeyVersion.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST to the versions collection, the same path listKeyVersions reads with GET.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Only id is checked. setcurrent and rotateKeyRequest may both be null.
   */
  @SuppressWarnings("rawtypes")
  private Call rotateKeyValidateBeforeCall(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean setcurrent,
      RotateKeyRequest rotateKeyRequest,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException("Missing the required parameter 'id' when calling rotateKey(Async)");
    }

    // The order setcurrent before rotateKeyRequest differs from the body-first order of the other
    // operations and must match rotateKeyCall.
    Call localVarCall =
        rotateKeyCall(
            id, xSFDCCustomerID, xCorrelationID, setcurrent, rotateKeyRequest, _callback);
    return localVarCall;
  }

  /**
   * Generate a new version for the key.
   *
   * @param id (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param setcurrent Whether or not to make this new version the current version (optional)
   * @param rotateKeyRequest (optional)
   * @return KeyVersion
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public KeyVersion rotateKey(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean setcurrent,
      RotateKeyRequest rotateKeyRequest)
      throws ApiException {
    ApiResponse<KeyVersion> localVarResp =
        rotateKeyWithHttpInfo(id, xSFDCCustomerID, xCorrelationID, setcurrent, rotateKeyRequest);
    // Returns only the new KeyVersion.
    return localVarResp.getData();
  }

  /**
   * Generate a new version for the key.
   *
   * @param id (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param setcurrent Whether or not to make this new version the current version (optional)
   * @param rotateKeyRequest (optional)
   * @return ApiResponse&lt;KeyVersion&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<KeyVersion> rotateKeyWithHttpInfo(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean setcurrent,
      RotateKeyRequest rotateKeyRequest)
      throws ApiException {
    Call call =
        rotateKeyValidateBeforeCall(
            id, xSFDCCustomerID, xCorrelationID, setcurrent, rotateKeyRequest, null);
    // The TypeToken tells execute to deserialize the body into a KeyVersion.
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Generate a new version for the key. (asynchronously)
   *
   * @param id (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param setcurrent Whether or not to make this new version the current version (optional)
   * @param rotateKeyRequest (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call rotateKeyAsync(
      String id,
      String xSFDCCustomerID,
      String xCorrelationID,
      Boolean setcurrent,
      RotateKeyRequest rotateKeyRequest,
      final ApiCallback<KeyVersion> _callback)
      throws ApiException {

    // A null id throws here, before executeAsync.
    Call call =
        rotateKeyValidateBeforeCall(
            id, xSFDCCustomerID, xCorrelationID, setcurrent, rotateKeyRequest, _callback);
    Type localVarReturnType = new TypeToken<KeyVersion>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for sign
   *
   * @param keyId (required)
   * @param versionId (required)
   * @param signRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call signCall(
      String keyId,
      String versionId,
      SignRequest signRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // keyId and versionId are both dereferenced for the path, and versionId may be current.
    // Example: keyId k1 with versionId current gives /v2/keys/k1/versions/current/sign if escaping
    // leaves them unchanged.
    Object localVarPostBody = signRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{keyId}/versions/{versionId}/sign"
            .replaceAll("\\{keyId\\}", localVarApiClient.escapeString(keyId.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is an SmsSignature.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);
    String[] localVarAuthNames = new String[] {};
    // This is a POST with the SignRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order keyId, versionId, signRequest. The versionId docs call it optional,
   * but null is rejected here.
   */
  @SuppressWarnings("rawtypes")
  private Call signValidateBeforeCall(
      String keyId,
      String versionId,
      SignRequest signRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'keyId' is set
    if (keyId == null) {
      throw new ApiException("Missing the required parameter 'keyId' when calling sign(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling sign(Async)");
    }

    // verify the required parameter 'signRequest' is set
    if (signRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'signRequest' when calling sign(Async)");
    }

    // All three required arguments are non-null here.
    Call localVarCall =
        signCall(keyId, versionId, signRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Sign the digest of a message
   *
   * @param keyId The id/alias of the key (required)
   * @param versionId Optionally you may specify a versionId, or use &#39;current&#39; for current
   *     version (required)
   * @param signRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return SmsSignature
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public SmsSignature sign(
      String keyId,
      String versionId,
      SignRequest signRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<SmsSignature> localVarResp =
        signWithHttpInfo(keyId, versionId, signRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized SmsSignature.
    return localVarResp.getData();
  }

  /**
   * Sign the digest of a message
   *
   * @param keyId The id/alias of the key (required)
   * @param versionId Optionally you may specify a versionId, or use &#39;current&#39; for current
   *     version (required)
   * @param signRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;SmsSignature&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<SmsSignature> signWithHttpInfo(
      String keyId,
      String versionId,
      SignRequest signRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        signValidateBeforeCall(
            keyId, versionId, signRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into an SmsSignature.
    Type localVarReturnType = new TypeToken<SmsSignature>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Sign the digest of a message (asynchronously)
   *
   * @param keyId The id/alias of the key (required)
   * @param versionId Optionally you may specify a versionId, or use &#39;current&#39; for current
   *     version (required)
   * @param signRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call signAsync(
      String keyId,
      String versionId,
      SignRequest signRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<SmsSignature> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync.
    Call call =
        signValidateBeforeCall(
            keyId, versionId, signRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<SmsSignature>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }

  /**
   * Build call for wrapKey
   *
   * @param id (required)
   * @param versionId (required)
   * @param wrapKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback Callback for upload/download progress
   * @return Call to execute
   * @throws ApiException If fail to serialize the request body object
   */
  public Call wrapKeyCall(
      String id,
      String versionId,
      WrapKeyRequest wrapKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {
    // This template names the key segment {id}, not {keyId} as in encrypt, so the first pattern
    // must use that name or the literal braces would stay in the path. Example: id k1 with
    // versionId current gives /v2/keys/k1/versions/current/wrap if escaping leaves them unchanged.
    Object localVarPostBody = wrapKeyRequest;

    // create path and map variables
    String localVarPath =
        "/v2/keys/{id}/versions/{versionId}/wrap"
            .replaceAll("\\{id\\}", localVarApiClient.escapeString(id.toString()))
            .replaceAll("\\{versionId\\}", localVarApiClient.escapeString(versionId.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    if (xSFDCCustomerID != null)
      localVarHeaderParams.put(
          "X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
    if (xCorrelationID != null)
      localVarHeaderParams.put(
          "X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    // This asks for JSON because the response is a WrapResponse.
    final String[] localVarAccepts = {"application/json"};
    final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

    final String[] localVarContentTypes = {"application/json"};
    final String localVarContentType =
        localVarApiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    String[] localVarAuthNames = new String[] {};
    // This is a POST with the WrapKeyRequest as body.
    return localVarApiClient.buildCall(
        localVarPath,
        "POST",
        localVarQueryParams,
        localVarCollectionQueryParams,
        localVarPostBody,
        localVarHeaderParams,
        localVarFormParams,
        localVarAuthNames,
        _callback);
  }

  /**
   * Rejects nulls in the order id, versionId, wrapKeyRequest.
   */
  @SuppressWarnings("rawtypes")
  private Call wrapKeyValidateBeforeCall(
      String id,
      String versionId,
      WrapKeyRequest wrapKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback _callback)
      throws ApiException {

    // verify the required parameter 'id' is set
    if (id == null) {
      throw new ApiException("Missing the required parameter 'id' when calling wrapKey(Async)");
    }

    // verify the required parameter 'versionId' is set
    if (versionId == null) {
      throw new ApiException(
          "Missing the required parameter 'versionId' when calling wrapKey(Async)");
    }

    // verify the required parameter 'wrapKeyRequest' is set
    if (wrapKeyRequest == null) {
      throw new ApiException(
          "Missing the required parameter 'wrapKeyRequest' when calling wrapKey(Async)");
    }

    // All three required arguments are non-null here.
    Call localVarCall =
        wrapKeyCall(id, versionId, wrapKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    return localVarCall;
  }

  /**
   * Wrap plaintext
   *
   * @param id KeyId of the Key to wrap for (required)
   * @param versionId Specific version to wrap with, or use &#39;current&#39; for current version
   *     (required)
   * @param wrapKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return WrapResponse
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public WrapResponse wrapKey(
      String id,
      String versionId,
      WrapKeyRequest wrapKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    ApiResponse<WrapResponse> localVarResp =
        wrapKeyWithHttpInfo(id, versionId, wrapKeyRequest, xSFDCCustomerID, xCorrelationID);
    // Returns only the deserialized WrapResponse.
    return localVarResp.getData();
  }

  /**
   * Wrap plaintext
   *
   * @param id KeyId of the Key to wrap for (required)
   * @param versionId Specific version to wrap with, or use &#39;current&#39; for current version
   *     (required)
   * @param wrapKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @return ApiResponse&lt;WrapResponse&gt;
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the
   *     response body
   */
  public ApiResponse<WrapResponse> wrapKeyWithHttpInfo(
      String id,
      String versionId,
      WrapKeyRequest wrapKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID)
      throws ApiException {
    Call call =
        wrapKeyValidateBeforeCall(id, versionId, wrapKeyRequest, xSFDCCustomerID, xCorrelationID, null);
    // The TypeToken tells execute to deserialize the body into a WrapResponse.
    Type localVarReturnType = new TypeToken<WrapResponse>() {}.getType();
    return localVarApiClient.execute(call, localVarReturnType);
  }

  /**
   * Wrap plaintext (asynchronously)
   *
   * @param id KeyId of the Key to wrap for (required)
   * @param versionId Specific version to wrap with, or use &#39;current&#39; for current version
   *     (required)
   * @param wrapKeyRequest (required)
   * @param xSFDCCustomerID (optional)
   * @param xCorrelationID (optional)
   * @param _callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call, e.g. serializing the request body object
   */
  public Call wrapKeyAsync(
      String id,
      String versionId,
      WrapKeyRequest wrapKeyRequest,
      String xSFDCCustomerID,
      String xCorrelationID,
      final ApiCallback<WrapResponse> _callback)
      throws ApiException {

    // A missing argument throws here, before executeAsync, so the callback never sees it.
    Call call =
        wrapKeyValidateBeforeCall(id, versionId, wrapKeyRequest, xSFDCCustomerID, xCorrelationID, _callback);
    Type localVarReturnType = new TypeToken<WrapResponse>() {}.getType();
    localVarApiClient.executeAsync(call, localVarReturnType, _callback);
    return call;
  }
}
