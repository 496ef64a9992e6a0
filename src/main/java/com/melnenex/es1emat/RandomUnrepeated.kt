/*
 * Draws integers from an inclusive range in random order, each at most once, by removing each one
 * from the pool.
 */
package com.melnenex.es1emat

import kotlin.random.Random

class RandomUnrepeated(from: Int, to: Int) {
    private val numbers = (from..to).toMutableList()

    fun nextInt(): Int {
        val randomIndex = Random.nextInt(numbers.size)
        val number = numbers[randomIndex]
        numbers.removeAt(randomIndex)
        return number
    }

}
