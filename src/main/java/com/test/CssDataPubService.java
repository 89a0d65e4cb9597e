package com.test;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.zeromq.ZMQ;

public class CssDataPubService {

	final static Logger logger = LogManager.getLogger(CssDataPubService.class.getName());
	
	/**
	 * Single-I/O-thread context; its PUB socket is shared with the thread that StartPubTask
	 * starts.
	 */
	ZMQ.Context context = ZMQ.context(1);
	ZMQ.Socket publisher = context.socket(ZMQ.PUB);
	
	/**
	 * Binds on port 5555 of every interface, then starts a thread that publishes about once a
	 * second.
	 */
	public void StartPubTask() {
		publisher.bind("tcp://*:5555");
		logger.entry();
		
		new Thread() {
			
			public void run() {
				
				String topic = "A";
				while (!Thread.currentThread().isInterrupted()) {
					
					try {
						Thread.currentThread().sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					// Each message has two frames: the topic "A" flagged SNDMORE, then the body
					// "This is A"; subscribers filter on the first frame.
					publisher.send(topic.getBytes(), ZMQ.SNDMORE);
					String msg = "This is " + topic;
					publisher.send(msg.getBytes(), 0);
				}
				
				// The socket is closed before the context terminates.
				publisher.close();
				context.term();
			}
		}.start();
	}
	
    
    public static void main( String[] args )
    {
    	CssDataPubService demo = new CssDataPubService();
    	
    	demo.StartPubTask();
    	
    	// Keeps main alive while the publisher thread runs.
    	while (true) {
			try {
				Thread.currentThread().sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
    }
}
