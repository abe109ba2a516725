package com.ralvelor.agent.bean

/**
 * A bank card looked up by its number: its bank and its kind (cdFlag: D debit, C credit).
 */
data class BankDataBean(var cdFlag: String, var bankName: String)
