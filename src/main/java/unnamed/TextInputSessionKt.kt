package unnamed

@JvmField
val defaultSessionCheck: ck1 = ck1(or.z)

suspend fun yk0.startTextInputSession(c7: c7): Nothing {
    this as mr0
    // Throws IllegalArgumentException unless d.p is true.
    require(this.d.p) {
        "establishTextInputSession called from an unattached node"
    }
    val vy: vy0 = this.e0()
    val w = this.d0().w as q01
    // A non-null lookup result throws before any session starts.
    if (w.Z(defaultSessionCheck) != null) {
        throw ClassCastException()
    }
    vy.runInputSession(c7)
}

suspend fun vy0.runInputSession(fc: Function2<Any?, Any?, Any?>): Nothing { (this as q4).G(fc) }
