package com.ralvelor.agent.bean

/**
 * The card number read from a bank card photo.
 */
data class BindBankBean(var accountNo: String)
