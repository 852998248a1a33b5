/*
 * Maps each supported region name to the base URL of its KMS endpoint. fromRegionString turns a
 * caller's region string into a constant by upper-casing it and matching the constant's name.
 * KmsClientBuilder uses getURL as the base path of every API client when no explicit base URL is
 * set.
 */
package com.salesforce.sds.kms.client.wrapper;

import com.google.common.base.Strings;

public enum KMSKingdom {
    DEV("dev", "https://localhost:8443"),
    DOCKER("docker", "https://sms:8443"),
    XRDDEV("xrddev", "https://smsapidev1-0-xrd.kms.example"),
    XRDDEVA("xrddeva", "https://smsapideva1-0-xrd.kms.example"),
    XRDSTAGE("xrdstage", "https://smsapistage1-0-xrd.kms.example"),
    XRDPERF("xrdperf", "https://smsapiperf1-0-xrd.kms.example"),
    PRD("prd", "https://smsapi1-0-prd.kms.example"),
    XRD("xrd", "https://smsapi1-0-xrd.kms.example"),
    DFW("dfw", "https://smsapi1-0-dfw.kms.example"),
    IA4("ia4", "https://smsapi1-0-ia4.kms.example"),
    IA5("ia5", "https://smsapi1-0-ia5.kms.example"),
    IAD("iad", "https://smsapi1-0-iad.kms.example"),
    ORD("ord", "https://smsapi1-0-ord.kms.example"),
    PHX("phx", "https://smsapi1-0-phx.kms.example"),
    IA2("ia2", "https://smsapi1-0-ia2.kms.example"),
    PH2("ph2", "https://smsapi1-0-ph2.kms.example"),
    PAR("par", "https://smsapi1-0-par.kms.example"),
    FRF("frf", "https://smsapi1-0-frf.kms.example"),
    LO2("lo2", "https://smsapi1-0-lo2.kms.example"),
    LO3("lo3", "https://smsapi1-0-lo3.kms.example"),
    FRA("fra", "https://smsapi1-0-fra.kms.example"),
    CDG("cdg", "https://smsapi1-0-cdg.kms.example"),
    HND("hnd", "https://smsapi1-0-hnd.kms.example"),
    UKB("ukb", "https://smsapi1-0-ukb.kms.example"),
    RZ1("rz1", "https://smsapi1-0-rz1.kms.example"),
    SYD("syd", "https://smsapi1-0-syd.kms.example"),
    AST("ast", "https://smsapi1-0-ast.kms.example"),
    HIO("hio", "https://smsapi1-0-hio.kms.example"),
    TTD("ttd", "https://smsapi1-0-ttd.kms.example"),
    FDEV1("fdev1", "https://api.kms.crypto.fdev1-uswest2.cloud.example"),
    DEV1("dev1", "https://api.kms.crypto.dev1-uswest2.cloud.example"),
    DEV2("dev2", "https://api.kms.crypto.aws-dev2-uswest2.cloud.example"),
    DEV3("dev3", "https://api.kms.crypto.aws-dev3-uswest2.cloud.example"),
    TEST1("test1", "https://api.kms.crypto.test1-uswest2.cloud.example"),
    PERF1("perf1", "https://api.kms.crypto.perf1-useast2.cloud.example"),
    PERF2("perf2", "https://api.kms.crypto.perf2-uswest2.cloud.example"),
    PROD1("prod1", "https://api.kms.crypto.aws-prod1-useast1.cloud.example"),
    ESVC1("esvc1", "https://api.kms.crypto.aws-esvc1-useast2.cloud.example")
    ;

    /**
     * Both values are fixed per constant; only the URL is read back, through getURL.
     */
    private final String region;
    private final String baseURL;

    KMSKingdom(String region, String baseURL) {
        this.region = region;
        this.baseURL = baseURL;
    }

    public String getURL() {
        return baseURL;
    }

    /**
     * The lookup matches the constant name, not the stored region label, so case does not matter:
     * "xrddev" and "XrdDev" both become "XRDDEV" and return XRDDEV.
     */
    public static KMSKingdom fromRegionString(String region) {
        // Null and empty input are rejected before valueOf is tried, with their own message.
        if (Strings.isNullOrEmpty(region)) {
            throw new IllegalArgumentException("Null or empty region not allowed.");
        }

        try {
            return KMSKingdom.valueOf(region.toUpperCase());
        } catch (Exception e) {
            // Any failure of valueOf, such as an input matching no constant, is rethrown as
            // IllegalArgumentException that names the rejected input and keeps the original as its
            // cause.
            throw new IllegalArgumentException("Region is not supported: " + region, e);
        }
    }
}
