package unnamed

/** The states that PaymentViewModel keeps LiveData of (typingStatusData, initData, registerInitData); nothing posts them. */
class TypingStatus

class Init

class RegisterInit
