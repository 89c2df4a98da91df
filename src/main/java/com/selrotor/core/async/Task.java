package com.selrotor.core.async;

import com.selrotor.core.util.IContext;
import com.selrotor.core.util.Status;

public abstract class Task<R> extends ICallback<R> {
	private final int token;
	private IContext contextSdk;
	private Status taskStatus;
	private long startTime;
	private long runStartTime;
	private long runDuration;
	private long totalTime;

	public Task(final int token) {
		this(token, null);
	}

	public Task(final int token, final IContext context) {
		this.token = token;
		this.contextSdk = context;
		this.taskStatus = Status.Initialize;

		// to calculate total time, such as queue time + execute time
		this.startTime = System.currentTimeMillis();
	}

	/**
	 * Gets the run duration in milliseconds
	 * @return  Long values corresponding to the amount of time (in milliseconds)
	 * that elapsed during the execution of the task. It is only set once the task
	 * has finished.
	 */
	final long getRunDuration() {
		return runDuration;
	}

	/**
	 * Gets the context associated with the task.
	 * @return The context related to this task.
	 */
	public IContext getContextSdk() {
		return contextSdk;
	}

	/**
	 * Gets the status of the task.
	 * @return Current status of the task.
	 */
	public Status getTaskStatus() {
		return taskStatus;
	}

	/**
	 * Gets the token associated to the
	 * task.
	 * @return An integer corresponding to the task token.
	 */
	public int getToken() {
		return token;
	}

	/**
	 * Gets the total time since it was pushed into the queue.
	 * @return total time in milliseconds.
	 */
	final long getTotalTime() {
		return totalTime;
	}

	/**
	 * Called to update the status of the task.
	 * @param taskStatus New status.
	 */
	final void updateStatus(final Status taskStatus) {
		this.taskStatus = taskStatus;
		final long currentTime = System.currentTimeMillis();

		if (taskStatus == Status.FinishedSuccessfully || taskStatus == Status.FinishedWithError) {
			totalTime = currentTime - startTime;
			runDuration = currentTime - runStartTime;
		} else {
			if (taskStatus == Status.Pending) {
				startTime = currentTime;
			} else if (taskStatus == Status.Running) {
				runStartTime = currentTime;
			}
		}
	}

	public void setContext(final IContext context) {
		this.contextSdk = context;
	}

	/**
	 * Main method executed to run the task.
	 * @return Result of this task.
	 */
	public abstract R execute();
}
