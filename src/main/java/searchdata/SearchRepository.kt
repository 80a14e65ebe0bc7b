package searchdata

/** The name the search use cases use for the repository. */
typealias SearchRepository = search.SearchRepository
