package com.ralvelor.agent.utils

/**
 * A key of SharedParamUtil: the name of its value and of the preference file that holds it.
 */
class CacheData(val valueName: String)
