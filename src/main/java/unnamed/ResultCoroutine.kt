/*
 * Turns a boolean flag into a result from the repo, with the mode chosen by kind. Each mode
 * attaches a code, which comes from the repo's code provider when the flag is true and from the
 * constructor's code otherwise.
 */
package unnamed

class ResultCoroutine(val repo: RepoHolder, val code: Int, val kind: Int) :
  suspend (Boolean) -> Any? {

  override suspend fun invoke(flag: Boolean): Any? = when (kind) {
      0 -> {
        val result: ResultWrapper = try {
          repo.fetch(flag) as ResultWrapper
        } catch (e: Throwable) {
          if (flag) {
            val provider = repo.codeProvider()
            val retry = provider.fetchCode() as Int
            ExceptionResult(e, retry)
          } else {
            ExceptionResult(e, code)
          }
        }
        ResultData2(result, flag)
      }
      else -> {
        val value = repo.store.value.transact(BinderLifecycle(3, null))
        if (flag) {
          val provider = repo.codeProvider()
          val retry = provider.fetchCode() as Int
          AnimationPair(value?.hashCode() ?: 0, retry, value)
        } else {
          AnimationPair(value?.hashCode() ?: 0, code, value)
        }
      }
  }
}
