/*
 * Empty public class with no members beyond the implicit constructor.
 */
package com.velnenor.getmore.contract;

public class ContractAuthority {
}
