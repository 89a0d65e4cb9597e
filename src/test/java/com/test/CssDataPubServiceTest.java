/*
 * Checks that after StartPubTask, a subscriber on localhost port 5555 filtered to topic A receives
 * frame A, then a second frame This is A.
 */
package com.test;

import static org.junit.Assert.*;

import org.junit.Test;
import org.zeromq.ZMQ;

public class CssDataPubServiceTest {

	@Test
	public void publishesTopicThenBody() {
		new CssDataPubService().StartPubTask();
		ZMQ.Context context = ZMQ.context(1);
		ZMQ.Socket subscriber = context.socket(ZMQ.SUB);
		// With no message within five seconds, recvStr returns null, so the assertion fails
		// instead of the test hanging.
		subscriber.setReceiveTimeOut(5000);
		subscriber.connect("tcp://localhost:5555");
		subscriber.subscribe("A".getBytes());
		assertEquals("A", subscriber.recvStr());
		assertTrue(subscriber.hasReceiveMore());
		assertEquals("This is A", subscriber.recvStr());
		subscriber.close();
		context.term();
	}
}
