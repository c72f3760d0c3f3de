/*
 * Immutable article record with every field a String, made Serializable for Java object
 * serialization.
 */
package com.solnoto.plant.identifier.model

import java.io.Serializable

data class FertilizerArticle(
    val id: String,
    val category: String,
    val title: String,
    val imageURL: String,
    val content: String,
    val minutes: String
) : Serializable
