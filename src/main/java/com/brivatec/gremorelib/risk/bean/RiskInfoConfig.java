/*
 * Declares an empty class in the risk bean package, with no members.
 */
package com.brivatec.gremorelib.risk.bean;

public class RiskInfoConfig {
}
