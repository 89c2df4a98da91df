package unnamed

/**
 * Represents a `null` JSON value.
 */
@Serializable(with = JsonNullSerializer::class)
public object JsonNull : JsonPrimitive() {
    /**
     * The content is the JSON literal text, so it prints as null.
     */
    override val content: String
        get() = "null"
}
