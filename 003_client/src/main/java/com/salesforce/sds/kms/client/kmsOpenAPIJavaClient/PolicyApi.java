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
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateAclRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreatePolicyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.FindPoliciesList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Policy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PolicyApi {
    /**
     * Read every time a call is built, so setApiClient affects all later requests from this
     * instance, including ones made through the convenience methods.
     */
    private ApiClient localVarApiClient;

    /**
     * The default client is fetched once here and stored. If Configuration later hands out a
     * different default, this instance keeps the one it got until setApiClient is called.
     */
    public PolicyApi() {
        this(Configuration.getDefaultApiClient());
    }

    public PolicyApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /* Build call for createPolicy */
    public Call createPolicyCall(CreatePolicyRequest createPolicyRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {
        // Builds POST /v2/policies with no argument checks. A null createPolicyRequest reaches
        // buildCall as a null body; go through createPolicy or createPolicyAsync to get the
        // ApiException for a missing request instead.
        Object localVarPostBody = createPolicyRequest;

        // create path and map variables
        String localVarPath = "/v2/policies";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        // Each optional header is added only when its argument is non-null. Passing null leaves
        // X-SFDC-CustomerID or X-CorrelationID out of the request entirely; it does not send an
        // empty value. Every builder in this class follows the same rule.
        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        // Accept is put only when selectHeaderAccept returns non-null. Content-Type below is put
        // with no such check, so whatever selectHeaderContentType returns goes into the header map
        // as is.
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // No auth names are passed to buildCall, so this class adds no credentials of its own. The
        // only headers set here are the two optional ones plus Accept and Content-Type.
        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Runs before the builder, so a missing required argument fails with ApiException before any
     * request exists. The Async form calls this too, so the exception is thrown to its caller and
     * the callback is never invoked. The raw ApiCallback parameter is why rawtypes is suppressed.
     */
    @SuppressWarnings("rawtypes")
    private Call createPolicyValidateBeforeCall(CreatePolicyRequest createPolicyRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'createPolicyRequest' is set
        if (createPolicyRequest == null) {
            throw new ApiException("Missing the required parameter 'createPolicyRequest' when calling createPolicy(Async)");
        }

        // The callback goes to the builder as given; the blocking forms pass null here.
        Call localVarCall = createPolicyCall(createPolicyRequest, xSFDCCustomerID, xCorrelationID, _callback);
        return localVarCall;

    }

    /**
     * Create Access Control Policy
     * Api used to create a new policy
     * @param createPolicyRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return Policy
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public Policy createPolicy(CreatePolicyRequest createPolicyRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        // Returns only the deserialized body. Use createPolicyWithHttpInfo to keep the whole
        // ApiResponse.
        ApiResponse<Policy> localVarResp = createPolicyWithHttpInfo(createPolicyRequest, xSFDCCustomerID, xCorrelationID);
        return localVarResp.getData();
    }

    /**
     * Create Access Control Policy
     * Api used to create a new policy
     * @param createPolicyRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ApiResponse&lt;Policy&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Policy> createPolicyWithHttpInfo(CreatePolicyRequest createPolicyRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        // No callback is passed, and execute returns the response to the caller.
        Call localVarCall = createPolicyValidateBeforeCall(createPolicyRequest, xSFDCCustomerID, xCorrelationID, null);
        // The anonymous TypeToken subclass keeps the target type at runtime, so Gson knows to
        // deserialize the body into Policy.
        Type localVarReturnType = new TypeToken<Policy>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Create Access Control Policy (asynchronously)
     * Api used to create a new policy
     * @param createPolicyRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call createPolicyAsync(CreatePolicyRequest createPolicyRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback<Policy> _callback) throws ApiException {

        // Validation and request building finish before executeAsync is reached. Argument errors
        // therefore come back as a thrown ApiException rather than through the callback.
        Call localVarCall = createPolicyValidateBeforeCall(createPolicyRequest, xSFDCCustomerID, xCorrelationID, _callback);
        Type localVarReturnType = new TypeToken<Policy>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        // The same Call handed to executeAsync is returned, so the caller can cancel it through
        // okhttp3.Call.cancel().
        return localVarCall;
    }
    /* Build call for createPolicyAcl */
    public Call createPolicyAclCall(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {
        // Builds POST /v2/policies/{policyid}/acls with no argument checks. policyid is
        // dereferenced with toString() while the path is filled, so calling this builder directly
        // with a null policyid throws NullPointerException instead of the ApiException raised by
        // the validating wrapper.
        Object localVarPostBody = createAclRequest;

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/acls"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()));

        // The placeholder pattern escapes the braces because '{' is a regex metacharacter in
        // replaceAll. The substituted text is also read with replaceAll's replacement syntax,
        // where '$' and '\' are special, so it goes through escapeString before substitution.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * policyid is checked before createAclRequest, so when both are null the exception names
     * policyid.
     */
    @SuppressWarnings("rawtypes")
    private Call createPolicyAclValidateBeforeCall(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling createPolicyAcl(Async)");
        }

        // verify the required parameter 'createAclRequest' is set
        if (createAclRequest == null) {
            throw new ApiException("Missing the required parameter 'createAclRequest' when calling createPolicyAcl(Async)");
        }

        Call localVarCall = createPolicyAclCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
        return localVarCall;

    }

    /**
     * Create Policy Access Control List
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ACLInfo
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ACLInfo createPolicyAcl(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        // Returns only the deserialized body. Use createPolicyAclWithHttpInfo to keep the whole
        // ApiResponse.
        ApiResponse<ACLInfo> localVarResp = createPolicyAclWithHttpInfo(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID);
        return localVarResp.getData();
    }

    /**
     * Create Policy Access Control List
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ApiResponse&lt;ACLInfo&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<ACLInfo> createPolicyAclWithHttpInfo(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        Call localVarCall = createPolicyAclValidateBeforeCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, null);
        Type localVarReturnType = new TypeToken<ACLInfo>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Create Policy Access Control List (asynchronously)
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call createPolicyAclAsync(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback<ACLInfo> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid or createAclRequest is
        // thrown here and never reaches the callback.
        Call localVarCall = createPolicyAclValidateBeforeCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
        Type localVarReturnType = new TypeToken<ACLInfo>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /* Build call for createTemplateAcl */
    public Call createTemplateAclCall(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {
        // Builds POST /v2/policies/{policyid}/keytemplate/acls. It matches createPolicyAclCall
        // apart from the keytemplate path segment, so keep the two in step when changing headers
        // or body handling. A null policyid throws NullPointerException here if this builder is
        // called directly.
        Object localVarPostBody = createAclRequest;

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/keytemplate/acls"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * policyid is checked before createAclRequest, so when both are null the exception names
     * policyid.
     */
    @SuppressWarnings("rawtypes")
    private Call createTemplateAclValidateBeforeCall(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling createTemplateAcl(Async)");
        }

        // verify the required parameter 'createAclRequest' is set
        if (createAclRequest == null) {
            throw new ApiException("Missing the required parameter 'createAclRequest' when calling createTemplateAcl(Async)");
        }

        Call localVarCall = createTemplateAclCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
        return localVarCall;

    }

    /**
     * Create Template Access Control List
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ACLInfo
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ACLInfo createTemplateAcl(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        ApiResponse<ACLInfo> localVarResp = createTemplateAclWithHttpInfo(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID);
        return localVarResp.getData();
    }

    /**
     * Create Template Access Control List
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ApiResponse&lt;ACLInfo&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<ACLInfo> createTemplateAclWithHttpInfo(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        Call localVarCall = createTemplateAclValidateBeforeCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, null);
        Type localVarReturnType = new TypeToken<ACLInfo>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Create Template Access Control List (asynchronously)
     * 
     * @param policyid  (required)
     * @param createAclRequest  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call createTemplateAclAsync(String policyid, CreateAclRequest createAclRequest, String xSFDCCustomerID, String xCorrelationID, final ApiCallback<ACLInfo> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid or createAclRequest is
        // thrown here and never reaches the callback.
        Call localVarCall = createTemplateAclValidateBeforeCall(policyid, createAclRequest, xSFDCCustomerID, xCorrelationID, _callback);
        Type localVarReturnType = new TypeToken<ACLInfo>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /* Build call for deleteAcl */
    public Call deleteAclCall(String policyid, String aclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback _callback) throws ApiException {
        // Builds DELETE /v2/policies/{policyid}/acls/{aclId}. requestBody is optional and is
        // passed to buildCall as the body unchanged, including when it is null. Both policyid and
        // aclId are dereferenced while filling the path, so nulls throw NullPointerException if
        // this builder is called directly.
        Object localVarPostBody = requestBody;

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/acls/{aclId}"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()))
            .replaceAll("\\{" + "aclId" + "\\}", localVarApiClient.escapeString(aclId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Both the accept and content-type arrays are empty here. Whether an Accept header is sent
        // depends on what selectHeaderAccept returns for an empty array. Content-Type is put
        // whatever selectHeaderContentType returns.
        String[] localVarAccepts = {
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * policyid is checked before aclId, so when both are null the exception names policyid.
     */
    @SuppressWarnings("rawtypes")
    private Call deleteAclValidateBeforeCall(String policyid, String aclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling deleteAcl(Async)");
        }

        // verify the required parameter 'aclId' is set
        if (aclId == null) {
            throw new ApiException("Missing the required parameter 'aclId' when calling deleteAcl(Async)");
        }

        Call localVarCall = deleteAclCall(policyid, aclId, xSFDCCustomerID, xCorrelationID, requestBody, _callback);
        return localVarCall;

    }

    /**
     * Delete Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param aclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @return void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteAcl(String policyid, String aclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody) throws ApiException {
        // The ApiResponse is discarded. Use deleteAclWithHttpInfo when the full response object is
        // needed.
        deleteAclWithHttpInfo(policyid, aclId, xSFDCCustomerID, xCorrelationID, requestBody);
    }

    /**
     * Delete Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param aclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @return ApiResponse&lt;Void&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteAclWithHttpInfo(String policyid, String aclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody) throws ApiException {
        Call localVarCall = deleteAclValidateBeforeCall(policyid, aclId, xSFDCCustomerID, xCorrelationID, requestBody, null);
        // No return type is given, so the response body is not deserialized and the
        // ApiResponse<Void> carries no data. Failures still arrive as ApiException.
        return localVarApiClient.execute(localVarCall);
    }

    /**
     * Delete Access Control List of Policy (asynchronously)
     * 
     * @param policyid  (required)
     * @param aclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteAclAsync(String policyid, String aclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback<Void> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid or aclId is thrown here and
        // never reaches the callback.
        Call localVarCall = deleteAclValidateBeforeCall(policyid, aclId, xSFDCCustomerID, xCorrelationID, requestBody, _callback);
        // No return type is passed to executeAsync, which matches the ApiCallback<Void> this
        // method accepts.
        localVarApiClient.executeAsync(localVarCall, _callback);
        return localVarCall;
    }
    /* Build call for deleteKeyTemplateAcl */
    public Call deleteKeyTemplateAclCall(String policyid, String templateAclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback _callback) throws ApiException {
        // Builds DELETE /v2/policies/{policyid}/keytemplate/acls/{templateAclId}. It matches
        // deleteAclCall apart from the path. requestBody is sent unchanged even when null, and
        // both ids are dereferenced while filling the path.
        Object localVarPostBody = requestBody;

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/keytemplate/acls/{templateAclId}"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()))
            .replaceAll("\\{" + "templateAclId" + "\\}", localVarApiClient.escapeString(templateAclId.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * policyid is checked before templateAclId, so when both are null the exception names
     * policyid.
     */
    @SuppressWarnings("rawtypes")
    private Call deleteKeyTemplateAclValidateBeforeCall(String policyid, String templateAclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling deleteKeyTemplateAcl(Async)");
        }

        // verify the required parameter 'templateAclId' is set
        if (templateAclId == null) {
            throw new ApiException("Missing the required parameter 'templateAclId' when calling deleteKeyTemplateAcl(Async)");
        }

        Call localVarCall = deleteKeyTemplateAclCall(policyid, templateAclId, xSFDCCustomerID, xCorrelationID, requestBody, _callback);
        return localVarCall;

    }

    /**
     * Delete Template Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param templateAclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @return void
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteKeyTemplateAcl(String policyid, String templateAclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody) throws ApiException {
        deleteKeyTemplateAclWithHttpInfo(policyid, templateAclId, xSFDCCustomerID, xCorrelationID, requestBody);
    }

    /**
     * Delete Template Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param templateAclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @return ApiResponse&lt;Void&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteKeyTemplateAclWithHttpInfo(String policyid, String templateAclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody) throws ApiException {
        Call localVarCall = deleteKeyTemplateAclValidateBeforeCall(policyid, templateAclId, xSFDCCustomerID, xCorrelationID, requestBody, null);
        // No return type is given, so the response body is not deserialized and the
        // ApiResponse<Void> carries no data.
        return localVarApiClient.execute(localVarCall);
    }

    /**
     * Delete Template Access Control List of Policy (asynchronously)
     * 
     * @param policyid  (required)
     * @param templateAclId  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param requestBody  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteKeyTemplateAclAsync(String policyid, String templateAclId, String xSFDCCustomerID, String xCorrelationID, List<byte[]> requestBody, final ApiCallback<Void> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid or templateAclId is thrown
        // here and never reaches the callback.
        Call localVarCall = deleteKeyTemplateAclValidateBeforeCall(policyid, templateAclId, xSFDCCustomerID, xCorrelationID, requestBody, _callback);
        localVarApiClient.executeAsync(localVarCall, _callback);
        return localVarCall;
    }
    /* Build call for describePolicy */
    public Call describePolicyCall(String policyid, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {
        // Builds GET /v2/policies/{policyid}. The content-type array is empty, so Content-Type is
        // whatever selectHeaderContentType returns for no candidates. A null policyid throws
        // NullPointerException here if this builder is called directly.
        Object localVarPostBody = new Object();

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    @SuppressWarnings("rawtypes")
    private Call describePolicyValidateBeforeCall(String policyid, String xSFDCCustomerID, String xCorrelationID, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling describePolicy(Async)");
        }

        Call localVarCall = describePolicyCall(policyid, xSFDCCustomerID, xCorrelationID, _callback);
        return localVarCall;

    }

    /**
     * Describe Access Control Policy
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return Policy
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public Policy describePolicy(String policyid, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        ApiResponse<Policy> localVarResp = describePolicyWithHttpInfo(policyid, xSFDCCustomerID, xCorrelationID);
        return localVarResp.getData();
    }

    /**
     * Describe Access Control Policy
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @return ApiResponse&lt;Policy&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Policy> describePolicyWithHttpInfo(String policyid, String xSFDCCustomerID, String xCorrelationID) throws ApiException {
        Call localVarCall = describePolicyValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, null);
        Type localVarReturnType = new TypeToken<Policy>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Describe Access Control Policy (asynchronously)
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call describePolicyAsync(String policyid, String xSFDCCustomerID, String xCorrelationID, final ApiCallback<Policy> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid is thrown here and never
        // reaches the callback.
        Call localVarCall = describePolicyValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, _callback);
        Type localVarReturnType = new TypeToken<Policy>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /* Build call for findPolicies */
    public Call findPoliciesCall(String xSFDCCustomerID, String xCorrelationID, Integer maxresults, String token, String host, String role, String cloudaccount, String cloudrole, String cluster, String customerid, String kingdom, String tag, Boolean retired, String service, String serviceinstance, String subservice, String namespace, String cell, String falconinstance, String environment, String hostname, String functionaldomain, String functionaldomaininstance, final ApiCallback _callback) throws ApiException {
        // Builds GET /v2/policies. Every argument is optional, so with all of them null the
        // request carries no query parameters and no optional headers. Unlike the other builders,
        // nothing here is dereferenced, so it cannot throw NullPointerException.
        Object localVarPostBody = new Object();

        // create path and map variables
        String localVarPath = "/v2/policies";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Each non-null filter adds whatever pairs parameterToPair returns, in the order of these
        // checks. For example, with only maxresults=50 and retired=false set, just those two names
        // are passed, maxresults first.
        if (maxresults != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
        if (token != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));
        if (host != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("host", host));
        if (role != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("role", role));
        if (cloudaccount != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("cloudaccount", cloudaccount));
        if (cloudrole != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("cloudrole", cloudrole));
        if (cluster != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("cluster", cluster));
        if (customerid != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("customerid", customerid));
        if (kingdom != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("kingdom", kingdom));
        if (tag != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("tag", tag));
        // retired is a Boolean, so null and false differ: null leaves the filter out of the query,
        // while false is sent as a value.
        if (retired != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("retired", retired));
        if (service != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("service", service));
        if (serviceinstance != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("serviceinstance", serviceinstance));
        if (subservice != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("subservice", subservice));
        if (namespace != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("namespace", namespace));
        if (cell != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("cell", cell));
        if (falconinstance != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("falconinstance", falconinstance));
        if (environment != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("environment", environment));
        if (hostname != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("hostname", hostname));
        if (functionaldomain != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("functionaldomain", functionaldomain));
        if (functionaldomaininstance != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("functionaldomaininstance", functionaldomaininstance));

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Has no checks because every argument is optional; it only forwards to the builder, so
     * findPolicies follows the same path as the other operations.
     */
    @SuppressWarnings("rawtypes")
    private Call findPoliciesValidateBeforeCall(String xSFDCCustomerID, String xCorrelationID, Integer maxresults, String token, String host, String role, String cloudaccount, String cloudrole, String cluster, String customerid, String kingdom, String tag, Boolean retired, String service, String serviceinstance, String subservice, String namespace, String cell, String falconinstance, String environment, String hostname, String functionaldomain, String functionaldomaininstance, final ApiCallback _callback) throws ApiException {


        Call localVarCall = findPoliciesCall(xSFDCCustomerID, xCorrelationID, maxresults, token, host, role, cloudaccount, cloudrole, cluster, customerid, kingdom, tag, retired, service, serviceinstance, subservice, namespace, cell, falconinstance, environment, hostname, functionaldomain, functionaldomaininstance, _callback);
        return localVarCall;

    }

    /**
     * Query Access Control Policies
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @param host  (optional)
     * @param role  (optional)
     * @param cloudaccount  (optional)
     * @param cloudrole  (optional)
     * @param cluster  (optional)
     * @param customerid  (optional)
     * @param kingdom  (optional)
     * @param tag  (optional)
     * @param retired  (optional)
     * @param service  (optional)
     * @param serviceinstance  (optional)
     * @param subservice  (optional)
     * @param namespace  (optional)
     * @param cell  (optional)
     * @param falconinstance  (optional)
     * @param environment  (optional)
     * @param hostname  (optional)
     * @param functionaldomain  (optional)
     * @param functionaldomaininstance  (optional)
     * @return FindPoliciesList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public FindPoliciesList findPolicies(String xSFDCCustomerID, String xCorrelationID, Integer maxresults, String token, String host, String role, String cloudaccount, String cloudrole, String cluster, String customerid, String kingdom, String tag, Boolean retired, String service, String serviceinstance, String subservice, String namespace, String cell, String falconinstance, String environment, String hostname, String functionaldomain, String functionaldomaininstance) throws ApiException {
        // Every filter except maxresults and retired is a String and all are positional, so
        // swapping two String arguments still compiles and silently sends a value under the wrong
        // query name. Check the order against findPoliciesCall when adding or removing a filter.
        ApiResponse<FindPoliciesList> localVarResp = findPoliciesWithHttpInfo(xSFDCCustomerID, xCorrelationID, maxresults, token, host, role, cloudaccount, cloudrole, cluster, customerid, kingdom, tag, retired, service, serviceinstance, subservice, namespace, cell, falconinstance, environment, hostname, functionaldomain, functionaldomaininstance);
        return localVarResp.getData();
    }

    /**
     * Query Access Control Policies
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @param host  (optional)
     * @param role  (optional)
     * @param cloudaccount  (optional)
     * @param cloudrole  (optional)
     * @param cluster  (optional)
     * @param customerid  (optional)
     * @param kingdom  (optional)
     * @param tag  (optional)
     * @param retired  (optional)
     * @param service  (optional)
     * @param serviceinstance  (optional)
     * @param subservice  (optional)
     * @param namespace  (optional)
     * @param cell  (optional)
     * @param falconinstance  (optional)
     * @param environment  (optional)
     * @param hostname  (optional)
     * @param functionaldomain  (optional)
     * @param functionaldomaininstance  (optional)
     * @return ApiResponse&lt;FindPoliciesList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<FindPoliciesList> findPoliciesWithHttpInfo(String xSFDCCustomerID, String xCorrelationID, Integer maxresults, String token, String host, String role, String cloudaccount, String cloudrole, String cluster, String customerid, String kingdom, String tag, Boolean retired, String service, String serviceinstance, String subservice, String namespace, String cell, String falconinstance, String environment, String hostname, String functionaldomain, String functionaldomaininstance) throws ApiException {
        Call localVarCall = findPoliciesValidateBeforeCall(xSFDCCustomerID, xCorrelationID, maxresults, token, host, role, cloudaccount, cloudrole, cluster, customerid, kingdom, tag, retired, service, serviceinstance, subservice, namespace, cell, falconinstance, environment, hostname, functionaldomain, functionaldomaininstance, null);
        Type localVarReturnType = new TypeToken<FindPoliciesList>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Query Access Control Policies (asynchronously)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @param host  (optional)
     * @param role  (optional)
     * @param cloudaccount  (optional)
     * @param cloudrole  (optional)
     * @param cluster  (optional)
     * @param customerid  (optional)
     * @param kingdom  (optional)
     * @param tag  (optional)
     * @param retired  (optional)
     * @param service  (optional)
     * @param serviceinstance  (optional)
     * @param subservice  (optional)
     * @param namespace  (optional)
     * @param cell  (optional)
     * @param falconinstance  (optional)
     * @param environment  (optional)
     * @param hostname  (optional)
     * @param functionaldomain  (optional)
     * @param functionaldomaininstance  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call findPoliciesAsync(String xSFDCCustomerID, String xCorrelationID, Integer maxresults, String token, String host, String role, String cloudaccount, String cloudrole, String cluster, String customerid, String kingdom, String tag, Boolean retired, String service, String serviceinstance, String subservice, String namespace, String cell, String falconinstance, String environment, String hostname, String functionaldomain, String functionaldomaininstance, final ApiCallback<FindPoliciesList> _callback) throws ApiException {

        // No argument checks can fail here, so all errors from this form come from building the
        // call or through the callback.
        Call localVarCall = findPoliciesValidateBeforeCall(xSFDCCustomerID, xCorrelationID, maxresults, token, host, role, cloudaccount, cloudrole, cluster, customerid, kingdom, tag, retired, service, serviceinstance, subservice, namespace, cell, falconinstance, environment, hostname, functionaldomain, functionaldomaininstance, _callback);
        Type localVarReturnType = new TypeToken<FindPoliciesList>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /* Build call for getKeyTemplateAcls */
    public Call getKeyTemplateAclsCall(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback _callback) throws ApiException {
        // Builds GET on the same path that createTemplateAclCall posts to. deleted, maxresults and
        // token become query parameters only when non-null. A null policyid throws
        // NullPointerException here if this builder is called directly.
        Object localVarPostBody = new Object();

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/keytemplate/acls"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // deleted is a Boolean, so null leaves the filter out of the query, while false is sent as
        // a value.
        if (deleted != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("deleted", deleted));
        if (maxresults != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
        if (token != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Only policyid is required; deleted, maxresults and token may all be null.
     */
    @SuppressWarnings("rawtypes")
    private Call getKeyTemplateAclsValidateBeforeCall(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling getKeyTemplateAcls(Async)");
        }

        Call localVarCall = getKeyTemplateAclsCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
        return localVarCall;

    }

    /**
     * Get Key Template Access Control List of Policy
     * Api used to get acl definitions associated to a policy&#39;s key template
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @return AccessControlInfoList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AccessControlInfoList getKeyTemplateAcls(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token) throws ApiException {
        ApiResponse<AccessControlInfoList> localVarResp = getKeyTemplateAclsWithHttpInfo(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token);
        return localVarResp.getData();
    }

    /**
     * Get Key Template Access Control List of Policy
     * Api used to get acl definitions associated to a policy&#39;s key template
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @return ApiResponse&lt;AccessControlInfoList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AccessControlInfoList> getKeyTemplateAclsWithHttpInfo(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token) throws ApiException {
        Call localVarCall = getKeyTemplateAclsValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, null);
        Type localVarReturnType = new TypeToken<AccessControlInfoList>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Get Key Template Access Control List of Policy (asynchronously)
     * Api used to get acl definitions associated to a policy&#39;s key template
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getKeyTemplateAclsAsync(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback<AccessControlInfoList> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid is thrown here and never
        // reaches the callback.
        Call localVarCall = getKeyTemplateAclsValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
        Type localVarReturnType = new TypeToken<AccessControlInfoList>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /* Build call for getPolicyAcls */
    public Call getPolicyAclsCall(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback _callback) throws ApiException {
        // Builds GET /v2/policies/{policyid}/acls. It matches getKeyTemplateAclsCall apart from
        // the missing keytemplate segment. The optional query parameters and headers follow the
        // same null-means-omitted rule.
        Object localVarPostBody = new Object();

        // create path and map variables
        String localVarPath = "/v2/policies/{policyid}/acls"
            .replaceAll("\\{" + "policyid" + "\\}", localVarApiClient.escapeString(policyid.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // deleted is a Boolean, so null leaves the filter out of the query, while false is sent as
        // a value.
        if (deleted != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("deleted", deleted));
        if (maxresults != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("maxresults", maxresults));
        if (token != null)
            localVarQueryParams.addAll(localVarApiClient.parameterToPair("token", token));

        Map<String,String> localVarHeaderParams = new HashMap<String,String>();
        if (xSFDCCustomerID != null)
            localVarHeaderParams.put("X-SFDC-CustomerID", localVarApiClient.parameterToString(xSFDCCustomerID));
        if (xCorrelationID != null)
            localVarHeaderParams.put("X-CorrelationID", localVarApiClient.parameterToString(xCorrelationID));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Only policyid is required; deleted, maxresults and token may all be null.
     */
    @SuppressWarnings("rawtypes")
    private Call getPolicyAclsValidateBeforeCall(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback _callback) throws ApiException {

        // verify the required parameter 'policyid' is set
        if (policyid == null) {
            throw new ApiException("Missing the required parameter 'policyid' when calling getPolicyAcls(Async)");
        }

        Call localVarCall = getPolicyAclsCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
        return localVarCall;

    }

    /**
     * Get Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @return AccessControlInfoList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AccessControlInfoList getPolicyAcls(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token) throws ApiException {
        ApiResponse<AccessControlInfoList> localVarResp = getPolicyAclsWithHttpInfo(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token);
        return localVarResp.getData();
    }

    /**
     * Get Access Control List of Policy
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @return ApiResponse&lt;AccessControlInfoList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AccessControlInfoList> getPolicyAclsWithHttpInfo(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token) throws ApiException {
        Call localVarCall = getPolicyAclsValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, null);
        Type localVarReturnType = new TypeToken<AccessControlInfoList>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     * Get Access Control List of Policy (asynchronously)
     * 
     * @param policyid  (required)
     * @param xSFDCCustomerID  (optional)
     * @param xCorrelationID  (optional)
     * @param deleted  (optional)
     * @param maxresults  (optional)
     * @param token  (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getPolicyAclsAsync(String policyid, String xSFDCCustomerID, String xCorrelationID, Boolean deleted, Integer maxresults, String token, final ApiCallback<AccessControlInfoList> _callback) throws ApiException {

        // Argument checks run before executeAsync, so a null policyid is thrown here and never
        // reaches the callback.
        Call localVarCall = getPolicyAclsValidateBeforeCall(policyid, xSFDCCustomerID, xCorrelationID, deleted, maxresults, token, _callback);
        Type localVarReturnType = new TypeToken<AccessControlInfoList>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
}
