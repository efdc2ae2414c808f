package qh

import java.text.Normalizer

/** This title as a section key: lower case, without accents, words joined by "-" (e.g. "Esportes Rádio" -> "esportes-radio"). */
fun String.formatTitle(): String =
    Normalizer.normalize(trim().lowercase(), Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace(Regex("[^a-z0-9]+"), "-")
        .trim('-')
