/*
 * Bundles an agent record's parts (member, identities, payment accounts, fees, limits, options,
 * terminals) into one mutable holder with no logic of its own.
 */
package com.ralvelor.agent.bean

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties, each non-null, so
 * every part must be supplied.
 */
data class AgentDBean(
    var agent: Agent,
    var alipay: Alipay,
    var attachRequest: AttachRequest,
    var bankCard: BankCard,
    var controlIdentity: ControlIdentity,
    var feeTemplate: Fee,
    var identity: Identity,
    var isAccount: Boolean,
    var legalIdentity: LegalIdentity,
    var member: Member,
    var merchantPosp: MerchantPosp,
    var modifyMerchantPosp: List<ModifyMerchantPosp>,
    var transLimit: List<TransLimit>,
    var transOptions: List<TransOption>,
    var wechat: Wechat,
    var terminal: List<Terminal>,
    var cardholderIdentity: CardholderIdentity,
    var isDirect: Boolean
)
