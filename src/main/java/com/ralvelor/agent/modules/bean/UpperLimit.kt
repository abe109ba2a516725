/*
 * Holds one fee configuration record, with its min and max fees as strings, product and
 * transaction codes and an open flag.
 */
package com.ralvelor.agent.modules.bean

/**
 * templateBankDTOList is typed Any, so callers must cast it before use.
 */
data class UpperLimit (
	var configType : String,
	var enterpriseType : String,
	var extendType : String,
	var feeTemplate : String,
	var id : String,
	var maxFee : String,
	var minFee : String,
	var name : String,
	var open : Boolean,
	var productCode : String,
	var productName : String,
	var templateBankDTOList : Any,
	var transCode : String,
	var transLimitCode : String,
	var transName : String
)
