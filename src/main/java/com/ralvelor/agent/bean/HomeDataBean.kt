/*
 * Groups status counts and profit totals with Day and Month sub-objects into one value.
 */
package com.ralvelor.agent.bean

/**
 * todayPassCount is a String while the other counts are Int, so it needs parsing before
 * arithmetic.
 */
data class HomeDataBean(
        var day: Day,
        var firstPassCount: Int,
        var firstRejectedCount: Int,
        var initCount: Int,
        var month: Month,
        var monthProfit: Double,
        var passCount: Int,
        var rejectedCount: Int,
        var todayCount: Int,
        var yesterdayProfit: Double,
        var todayPassCount: String
)
