package billing;

/**
 * Stand-in for the payment service, which is not rebuilt here: it takes no money and answers
 * unpaid; only a test's own call to answerPaid makes it answer paid.
 */
public class PaymentService {
	private static boolean paid = false;

	/** For tests only. */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	/** Asks to take amount yuan in the given pay mode; true when it is paid. */
	public static boolean pay(int amount, int payMode) {
		return paid;
	}
}
