/*
 * Wraps a mutable list of FeeTemplateProducts under a single list property.
 */
package com.ralvelor.agent.modules.bean

data class FeeXBean(var list: MutableList<FeeTemplateProducts>)
