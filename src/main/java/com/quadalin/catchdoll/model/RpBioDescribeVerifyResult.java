/*
 * Holds a face verification result: the authority score and verifyStatus are ints, while the two
 * comparison scores stay strings, so decimals like 82.66000 are kept as text.
 */
package com.quadalin.catchdoll.model;

public class RpBioDescribeVerifyResult {

    /**
     * authorityComparisionScore : 0
     * idCardFaceComparisonScore : 62.09000
     * faceComparisonScore : 82.66000
     * verifyStatus : 2
     * requestId : 20180404171640297M0043212244574
     */

    public int authorityComparisionScore;
    public String idCardFaceComparisonScore;
    public String faceComparisonScore;
    public int verifyStatus;
    public String requestId;

}
