package unnamed

/** The signed-in session the daily stores form is sent through: its logger and HTTP client. */
class LoginSession(val logger: EventLogger?, val apiClient: ApiClient)
