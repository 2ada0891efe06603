/* Stand-in for the com.alibaba.security.realidentity package (Alibaba RPVerify SDK), written for this project. The outcome of a real-person check. */
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT
}
